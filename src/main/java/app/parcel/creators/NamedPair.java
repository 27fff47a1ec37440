/*
 * Holds two strings and is carried by RichRecord; neither string is checked or changed on the way
 * in.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 12. */
public final class NamedPair {

    public static final Parcelable.Creator<NamedPair> CREATOR = new SwitchingParcelCreator(12);

    public final String firstText;
    public final String secondText;

    public NamedPair(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
