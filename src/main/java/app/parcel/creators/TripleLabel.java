/*
 * Holds three strings and is the first declared field of RichRecord.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 6. */
public final class TripleLabel {

    public static final Parcelable.Creator<TripleLabel> CREATOR = new SwitchingParcelCreator(6);

    public final String firstText;
    public final String secondText;
    public final String thirdText;

    /**
     * Stores the three strings as given, and any of them may be null.
     */
    public TripleLabel(String firstText, String secondText, String thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
