/*
 * Holds three byte arrays and a string array; CompositeRecord nests one of these.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 24. */
public final class BlobsWithNames {

    public static final Parcelable.Creator<BlobsWithNames> CREATOR = new SwitchingParcelCreator(24);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] names;

    /**
     * Stores the arrays themselves rather than copies, and accepts null for any of them.
     */
    public BlobsWithNames(byte[] first, byte[] second, byte[] third, String[] names) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.names = names;
    }
}
