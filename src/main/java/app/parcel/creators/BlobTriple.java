/*
 * Holds three ByteWrapper values and an int as public final fields; MegaRecord keeps one of these
 * as its last field.
 */
package app.parcel.creators;

import binary.ByteWrapper;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 0. */
public final class BlobTriple {

    public static final Parcelable.Creator<BlobTriple> CREATOR = new SwitchingParcelCreator(0);

    public final ByteWrapper first;
    public final ByteWrapper second;
    public final ByteWrapper third;
    public final int number;

    /**
     * Keeps the given references as they are and does not check any of them for null.
     */
    public BlobTriple(ByteWrapper first, ByteWrapper second, ByteWrapper third, int number) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }
}
