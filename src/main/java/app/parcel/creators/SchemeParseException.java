/*
 * A checked exception whose message names the value that ParsedScheme.fromString could not match.
 */
package app.parcel.creators;

/** Thrown by ParsedScheme.fromString for a value that names no attestation conveyance preference. */
public final class SchemeParseException extends Exception {

    public SchemeParseException(String message) {
        super(message);
    }
}
