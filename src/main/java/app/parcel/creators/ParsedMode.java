/*
 * Maps the three user verification requirement strings to constants; fromString is the only way
 * from a wire value to a constant.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** The WebAuthn user verification requirement, decoded by SwitchingParcelCreator at index 9 from its wire value. */
public enum ParsedMode {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    public static final Parcelable.Creator<ParsedMode> CREATOR = new SwitchingParcelCreator(9);

    private final String value;

    ParsedMode(String value) {
        this.value = value;
    }

    /**
     * A null value or one outside the three listed strings fails every equals and throws
     * ModeParseException, whose message names that value.
     */
    public static ParsedMode fromString(String value) throws ModeParseException {
        for (ParsedMode constant : values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new ModeParseException("Unknown user verification requirement: " + value);
    }
}
