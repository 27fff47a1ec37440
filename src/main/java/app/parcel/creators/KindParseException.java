/*
 * A checked exception built with the message that ParsedKind.fromString composes from the rejected
 * value.
 */
package app.parcel.creators;

/** Thrown by ParsedKind.fromString for a value that names no authenticator attachment. */
public final class KindParseException extends Exception {

    public KindParseException(String message) {
        super(message);
    }
}
