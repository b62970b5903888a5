/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package fido;

/** Thrown by ResponseCode.fromCode for a value it does not know. */
public final class CodeLookupFailure extends Exception {
    public CodeLookupFailure(String message) {
        super(message);
    }
}
