/*
 * A checked exception that keeps the lookup's message and adds nothing else.
 */
package app.parcel;

/** Thrown by TokenParser.fromString for a value it does not know. */
public final class TokenParseException extends Exception {
    public TokenParseException(String message) {
        super(message);
    }
}
