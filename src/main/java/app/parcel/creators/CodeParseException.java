/*
 * A checked exception carrying only a message built from the rejected number.
 */
package app.parcel.creators;

/** Thrown by ParsedCode.fromCode for a value that names no COSE algorithm identifier. */
public final class CodeParseException extends Exception {

    public CodeParseException(String message) {
        super(message);
    }
}
