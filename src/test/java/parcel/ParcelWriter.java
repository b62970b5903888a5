/*
 * Appends field-framed records to one Parcel, obtained when the writer is made. Every method
 * writes at the current position and returns this, so calls chain and nested payload lambdas write
 * into the same parcel. done rewinds the parcel for a reader.
 */
package parcel;

import android.os.Parcel;
import java.util.function.Consumer;

/**
 * Writes the field-framed format the project's readers read: a short header (size << 16) | id, or
 * 0xFFFF0000 | id followed by the size as an int, then the payload.
 */
public final class ParcelWriter {
    public final Parcel parcel = Parcel.obtain();

    /** A long-form field: header, size (patched after the payload), payload. */
    public ParcelWriter field(int id, Consumer<Parcel> payload) {
        parcel.writeInt(0xFFFF0000 | id);
        // The size slot sits right after the header, and writing 0 reserves it until the payload
        // length is known.
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        payload.accept(parcel);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        // This subtracts the slot's own 4 bytes: a payload of one int ends at sizeAt + 8, giving
        // 4. Nested fields each keep their own sizeAt, so inner patches leave the outer ones
        // intact.
        parcel.writeInt(end - sizeAt - 4);
        // Going back to the end makes the next write append rather than overwrite the payload.
        parcel.setDataPosition(end);
        return this;
    }

    public ParcelWriter small(int id, int size, Consumer<Parcel> payload) {
        // The size is taken as given, not measured. An id above 0xFFFF would spill into the size
        // bits.
        parcel.writeInt((size << 16) | id);
        payload.accept(parcel);
        return this;
    }

    /** An object: a long-form header (any id) whose payload is its fields. */
    public ParcelWriter envelope(Consumer<ParcelWriter> fields) {
        return field(0, p -> fields.accept(this));
    }

    /** A nested object: a field whose payload is the object's envelope. */
    public ParcelWriter obj(int id, Consumer<ParcelWriter> fields) {
        return field(id, p -> envelope(fields));
    }

    /** A typed list: the count, then per element 1 and the element's envelope. */
    @SafeVarargs
    public final ParcelWriter list(int id, Consumer<ParcelWriter>... elements) {
        return field(id, p -> {
            p.writeInt(elements.length);
            for (Consumer<ParcelWriter> element : elements) {
                p.writeInt(1);
                envelope(element);
            }
        });
    }

    public ParcelWriter i(int id, int value) {
        return small(id, 4, p -> p.writeInt(value));
    }

    public ParcelWriter z(int id, boolean value) {
        return i(id, value ? 1 : 0);
    }

    public ParcelWriter l(int id, long value) {
        return small(id, 8, p -> p.writeLong(value));
    }

    public ParcelWriter f(int id, float value) {
        return small(id, 4, p -> p.writeFloat(value));
    }

    public ParcelWriter d(int id, double value) {
        return small(id, 8, p -> p.writeDouble(value));
    }

    public ParcelWriter s(int id, String value) {
        return field(id, p -> p.writeString(value));
    }

    public ParcelWriter b(int id, int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int k = 0; k < bytes.length; k++) {
            // The cast keeps the low eight bits, so 255 is written as the byte -1.
            data[k] = (byte) bytes[k];
        }
        return field(id, p -> p.writeByteArray(data));
    }

    public Parcel done() {
        parcel.setDataPosition(0);
        return parcel;
    }
}
