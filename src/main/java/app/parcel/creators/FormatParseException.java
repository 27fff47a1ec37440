/*
 * A checked exception whose message names the string that ParsedFormat.fromString could not match.
 */
package app.parcel.creators;

/** Thrown by ParsedFormat.fromString for a value that names no attestation statement format. */
public final class FormatParseException extends Exception {

    public FormatParseException(String message) {
        super(message);
    }
}
