/*
 * Holds two ByteWrapper values, each owning a copy of its bytes because copyFrom is the only way
 * to make one; ExtendedRecord nests a BytePair.
 */
package app.parcel.creators;

import binary.ByteWrapper;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 21. */
public final class BytePair {

    public static final Parcelable.Creator<BytePair> CREATOR = new SwitchingParcelCreator(21);

    public final ByteWrapper first;
    public final ByteWrapper second;

    public BytePair(ByteWrapper first, ByteWrapper second) {
        this.first = first;
        this.second = second;
    }
}
