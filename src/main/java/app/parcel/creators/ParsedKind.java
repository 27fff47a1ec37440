/*
 * Maps the two authenticator attachment strings to constants; fromString scans both and throws
 * KindParseException on anything else.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** The WebAuthn authenticator attachment, decoded by SwitchingParcelCreator at index 13 from its wire value. */
public enum ParsedKind {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<ParsedKind> CREATOR = new SwitchingParcelCreator(13);

    private final String value;

    ParsedKind(String value) {
        this.value = value;
    }

    /**
     * Matching is exact, so "usb" or "Platform" throws; a null value is passed to equals as the
     * argument, so it also throws this exception rather than a NullPointerException.
     */
    public static ParsedKind fromString(String value) throws KindParseException {
        for (ParsedKind constant : values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new KindParseException("Unknown authenticator attachment: " + value);
    }
}
