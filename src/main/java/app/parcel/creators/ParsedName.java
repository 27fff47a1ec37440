/*
 * Has a single constant, so fromString accepts exactly one string and rejects every other,
 * including ones that differ only in case or hyphens.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** The WebAuthn credential type, decoded by SwitchingParcelCreator at index 7 from its wire value. */
public enum ParsedName {
    PUBLIC_KEY("public-key");

    public static final Parcelable.Creator<ParsedName> CREATOR = new SwitchingParcelCreator(7);

    private final String value;

    ParsedName(String value) {
        this.value = value;
    }

    /**
     * A null value matches nothing and gives the message "Unknown credential type: null", which
     * BareValueTypesTest checks.
     */
    public static ParsedName fromString(String value) throws KeyParseException {
        for (ParsedName constant : values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new KeyParseException("Unknown credential type: " + value);
    }
}
