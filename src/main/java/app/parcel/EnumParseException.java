/*
 * A checked exception that carries only a message and adds no fields.
 */
package app.parcel;

/** Thrown by EnumParser.fromString for a value it does not know. */
public final class EnumParseException extends Exception {
    public EnumParseException(String message) {
        super(message);
    }
}
