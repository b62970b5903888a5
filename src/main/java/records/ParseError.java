/*
 * A checked exception with only a message, so callers must catch or declare it.
 */
package records;

/** Thrown by AttachmentMode.fromString for a value it does not know. */
public final class ParseError extends Exception {
    public ParseError(String message) {
        super(message);
    }
}
