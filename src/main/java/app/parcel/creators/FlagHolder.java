/*
 * Holds a single boolean and is carried by MegaRecord, alongside the seven data-free field types.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 14. */
public final class FlagHolder {

    public static final Parcelable.Creator<FlagHolder> CREATOR = new SwitchingParcelCreator(14);

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
