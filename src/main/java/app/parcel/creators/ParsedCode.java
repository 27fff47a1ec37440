/*
 * Maps COSE algorithm numbers to constants; fromCode is the only lookup, and it scans the
 * constants in declaration order.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** The COSE algorithm identifier, decoded by SwitchingParcelCreator at index 27 from its wire value. */
public enum ParsedCode {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    RS256(-257);

    public static final Parcelable.Creator<ParsedCode> CREATOR = new SwitchingParcelCreator(27);

    /**
     * The sign matters: fromCode(-7) gives ES256, while fromCode(7) throws.
     */
    private final int code;

    ParsedCode(int code) {
        this.code = code;
    }

    /**
     * values() copies the constant array on every call, and a miss after all six constants throws
     * the checked CodeParseException.
     */
    public static ParsedCode fromCode(int code) throws CodeParseException {
        for (ParsedCode constant : values()) {
            if (constant.code == code) {
                return constant;
            }
        }
        throw new CodeParseException("Unknown COSE algorithm identifier: " + code);
    }
}
