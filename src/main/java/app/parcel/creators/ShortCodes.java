/*
 * Holds an int and two shorts; ItemList keeps a list of these.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 17. */
public final class ShortCodes {

    public static final Parcelable.Creator<ShortCodes> CREATOR = new SwitchingParcelCreator(17);

    public final int number;
    public final short firstShort;
    public final short secondShort;

    /**
     * The shorts span -32768 to 32767, so an int value must be cast down before it is passed here.
     */
    public ShortCodes(int number, short firstShort, short secondShort) {
        this.number = number;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
    }
}
