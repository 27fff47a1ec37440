/*
 * Holds three strings and a byte array, kept as the caller gave them; RichRecord carries one of
 * these.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 8. */
public final class TaggedBlob {

    public static final Parcelable.Creator<TaggedBlob> CREATOR = new SwitchingParcelCreator(8);

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final byte[] data;

    /**
     * The byte array is stored, not copied, unlike the bytes inside a ByteWrapper.
     */
    public TaggedBlob(String firstText, String secondText, String thirdText, byte[] data) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.data = data;
    }
}
