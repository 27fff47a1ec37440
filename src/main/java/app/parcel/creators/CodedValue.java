/*
 * Pairs a string with a boxed Integer, which unlike an int can be null; RichRecord holds a list of
 * these.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 5. */
public final class CodedValue {

    public static final Parcelable.Creator<CodedValue> CREATOR = new SwitchingParcelCreator(5);

    public final String text;
    public final Integer code;

    public CodedValue(String text, Integer code) {
        this.text = text;
        this.code = code;
    }
}
