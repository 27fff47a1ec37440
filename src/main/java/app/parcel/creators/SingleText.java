/*
 * Holds one string and is carried by MegaRecord; the constructor accepts null without complaint.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 10. */
public final class SingleText {

    public static final Parcelable.Creator<SingleText> CREATOR = new SwitchingParcelCreator(10);

    public final String text;

    public SingleText(String text) {
        this.text = text;
    }
}
