/*
 * Maps attestation conveyance preference strings to constants; NONE has the same string as
 * ParsedFormat.NONE, but the two enums are looked up separately.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** The WebAuthn attestation conveyance preference, decoded by SwitchingParcelCreator at index 15 from its wire value. */
public enum ParsedScheme {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct"),
    ENTERPRISE("enterprise");

    public static final Parcelable.Creator<ParsedScheme> CREATOR = new SwitchingParcelCreator(15);

    private final String value;

    ParsedScheme(String value) {
        this.value = value;
    }

    /**
     * Only this enum's four strings match, so a value that is valid elsewhere, such as "required"
     * from ParsedMode, still throws.
     */
    public static ParsedScheme fromString(String value) throws SchemeParseException {
        for (ParsedScheme constant : values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new SchemeParseException("Unknown attestation conveyance preference: " + value);
    }
}
