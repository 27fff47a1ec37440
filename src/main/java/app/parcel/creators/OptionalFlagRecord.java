/*
 * Holds three strings and a flag, and is nested in RichRecord.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 26. */
public final class OptionalFlagRecord {

    public static final Parcelable.Creator<OptionalFlagRecord> CREATOR = new SwitchingParcelCreator(26);

    public final String firstText;
    /**
     * It is boxed, so besides true and false it can be null, which a primitive boolean such as
     * FlagHolder's cannot.
     */
    public final Boolean flag;
    public final String secondText;
    public final String thirdText;

    public OptionalFlagRecord(String firstText, Boolean flag, String secondText, String thirdText) {
        this.firstText = firstText;
        this.flag = flag;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
