/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package transport;

/** Thrown by Transport.fromString for a value it does not know. */
public final class TransportParseException extends Exception {
    public TransportParseException(String message) {
        super(message);
    }
}
