/*
 * A checked exception whose message names the value that ParsedMode.fromString could not match.
 */
package app.parcel.creators;

/** Thrown by ParsedMode.fromString for a value that names no user verification requirement. */
public final class ModeParseException extends Exception {

    public ModeParseException(String message) {
        super(message);
    }
}
