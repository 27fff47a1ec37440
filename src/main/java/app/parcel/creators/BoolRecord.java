/*
 * Holds one boolean and is nested in ExtendedRecord; its index 20 differs from FlagHolder's 14,
 * although both hold a single flag.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 20. */
public final class BoolRecord {

    public static final Parcelable.Creator<BoolRecord> CREATOR = new SwitchingParcelCreator(20);

    public final boolean flag;

    public BoolRecord(boolean flag) {
        this.flag = flag;
    }
}
