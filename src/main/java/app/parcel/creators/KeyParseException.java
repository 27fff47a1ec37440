/*
 * A checked exception whose message names the value that ParsedName.fromString could not match.
 */
package app.parcel.creators;

/** Thrown by ParsedName.fromString for a value that names no credential type. */
public final class KeyParseException extends Exception {

    public KeyParseException(String message) {
        super(message);
    }
}
