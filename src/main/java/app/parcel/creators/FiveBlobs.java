/*
 * Holds five byte arrays as given; CompositeRecord nests one of these.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 23. */
public final class FiveBlobs {

    public static final Parcelable.Creator<FiveBlobs> CREATOR = new SwitchingParcelCreator(23);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    /**
     * No array is copied or checked, so each field refers to the caller's array, or is null.
     */
    public FiveBlobs(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
