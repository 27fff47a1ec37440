/*
 * Maps attestation statement format strings to constants through fromString, a case-sensitive
 * linear scan that throws on a miss.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** The WebAuthn attestation statement format, decoded by SwitchingParcelCreator at index 11 from its wire value. */
public enum ParsedFormat {
    PACKED("packed"),
    TPM("tpm"),
    ANDROID_KEY("android-key"),
    ANDROID_SAFETYNET("android-safetynet"),
    FIDO_U2F("fido-u2f"),
    APPLE("apple"),
    NONE("none");

    public static final Parcelable.Creator<ParsedFormat> CREATOR = new SwitchingParcelCreator(11);

    private final String value;

    ParsedFormat(String value) {
        this.value = value;
    }

    /**
     * equals is called on the constant's value, so a null argument matches nothing and the message
     * ends in null; "Packed" fails because case counts.
     */
    public static ParsedFormat fromString(String value) throws FormatParseException {
        for (ParsedFormat constant : values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new FormatParseException("Unknown attestation statement format: " + value);
    }
}
