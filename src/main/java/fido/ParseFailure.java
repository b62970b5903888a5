/*
 * Checked exception with only a message, so callers must handle it.
 */
package fido;

/** Thrown by TokenParser.fromString for a value it does not know. */
public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
