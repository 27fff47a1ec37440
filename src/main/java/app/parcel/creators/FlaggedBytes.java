/*
 * Pairs a boolean with one ByteWrapper, whose bytes are a copy made by copyFrom; ExtendedRecord
 * nests one of these.
 */
package app.parcel.creators;

import binary.ByteWrapper;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 22. */
public final class FlaggedBytes {

    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new SwitchingParcelCreator(22);

    public final boolean flag;
    public final ByteWrapper data;

    public FlaggedBytes(boolean flag, ByteWrapper data) {
        this.flag = flag;
        this.data = data;
    }
}
