/*
 * Holds a long and three byte arrays; DefaultList keeps a list of these, so they sit three levels
 * under RichRecord.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 28. */
public final class TimedBlobs {

    public static final Parcelable.Creator<TimedBlobs> CREATOR = new SwitchingParcelCreator(28);

    public final long time;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    /**
     * Stores the arrays as passed, so they are shared with the caller.
     */
    public TimedBlobs(long time, byte[] first, byte[] second, byte[] third) {
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
