/*
 * Builds parcel-writing steps as Consumer<ParcelWriter> values, so a test table can spell out
 * records as nested expressions, then reads them back and checks them. Every step writes into the
 * one ParcelWriter handed to it, in call order. obj and nest frame their steps in long-form
 * fields, whose sizes ParcelWriter patches after the payload. read writes, rewinds and runs a
 * creator, and checkRows drives read over a table, checking each record's type and then its fields
 * through check's reflective paths.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntFunction;

/** ParcelWriter steps as values, so a table can hold records, and a check of what was read. */
public final class ParcelFields {
    private ParcelFields() {
    }

    @SafeVarargs
    public static Consumer<ParcelWriter> all(Consumer<ParcelWriter>... steps) {
        return w -> Arrays.stream(steps).forEach(step -> step.accept(w));
    }

    /** A record's envelope around its fields. */
    @SafeVarargs
    public static Consumer<ParcelWriter> obj(Consumer<ParcelWriter>... fields) {
        // The payload lambda ignores its Parcel and writes through w, whose parcel is the same
        // one, so the patched size covers every field. For example, obj(i(2, 5)) writes
        // 0xFFFF004F, a size of 8, the short header (4 << 16) | 2, then 5.
        return w -> w.field(0x4F, p -> all(fields).accept(w));
    }

    /** A field holding a nested record. */
    @SafeVarargs
    public static Consumer<ParcelWriter> nest(int id, Consumer<ParcelWriter>... fields) {
        // With no fields this still writes a record: the field header and size, then an envelope
        // header whose size is 0.
        return w -> w.field(id, p -> obj(fields).accept(w));
    }

    @SafeVarargs
    public static Consumer<ParcelWriter> list(int id, Consumer<ParcelWriter>... elements) {
        // Each element is framed by ParcelWriter.envelope, whose header id is 0, not the 0x4F that
        // obj writes.
        return w -> w.list(id, elements);
    }

    public static Consumer<ParcelWriter> f(int id, Consumer<Parcel> payload) {
        return w -> w.field(id, payload);
    }

    public static Consumer<ParcelWriter> s(int id, String value) {
        return w -> w.s(id, value);
    }

    public static Consumer<ParcelWriter> i(int id, int value) {
        return w -> w.i(id, value);
    }

    public static Consumer<ParcelWriter> z(int id, boolean value) {
        return w -> w.z(id, value);
    }

    public static Consumer<ParcelWriter> l(int id, long value) {
        return w -> w.l(id, value);
    }

    public static Consumer<ParcelWriter> bundle(int id) {
        return f(id, p -> p.writeBundle(Bundle.EMPTY));
    }

    /** Bare ints, no header. */
    public static Consumer<ParcelWriter> raw(int... values) {
        // For creators that read plain ints with no field framing, such as kinds 5 to 7 in the
        // creator test.
        return w -> Arrays.stream(values).forEach(w.parcel::writeInt);
    }

    /** Reads what the writer wrote and checks that the creator stopped at its end. */
    public static Object read(Parcelable.Creator<?> creator, Consumer<ParcelWriter> writer) {
        ParcelWriter w = new ParcelWriter();
        writer.accept(w);
        Parcel parcel = w.done();
        Object record = creator.createFromParcel(parcel);
        // Every written byte must be consumed, so a creator that stops before the last field fails
        // here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return record;
    }

    /** Rows {kind, writer, path, value, ...}: each record is of its kind's newArray type and holds the values. */
    public static void checkRows(IntFunction<Parcelable.Creator<?>> creators, Object[][] rows) throws Exception {
        for (Object[] row : rows) {
            Parcelable.Creator<?> creator = creators.apply((int) row[0]);
            Object record = read(creator, (Consumer<ParcelWriter>) row[1]);
            // The record's type comes from newArray: if newArray(1) gives a String[], the record
            // must be a String.
            assertTrue("kind " + row[0], creator.newArray(1).getClass().getComponentType().isInstance(record));
            check("kind " + row[0], record, Arrays.copyOfRange(row, 2, row.length));
        }
    }

    /** Path/value pairs: a path walks public fields and list or array indexes; a Class value checks the type. */
    private static void check(String label, Object record, Object... pathsAndValues) throws Exception {
        // Pairs are taken two at a time, so an odd count fails with ArrayIndexOutOfBoundsException
        // on the last path.
        for (int n = 0; n < pathsAndValues.length; n += 2) {
            Object value = record;
            // Segments apply left to right, so "ticket.walletObject.a_3" reads the public field
            // ticket, then its walletObject, then that one's a_3. A null partway throws
            // NullPointerException, and a field that is not public throws NoSuchFieldException.
            for (String name : ((String) pathsAndValues[n]).split("\\.")) {
                value = value instanceof List ? ((List<?>) value).get(Integer.parseInt(name))
                        : value instanceof Object[] ? ((Object[]) value)[Integer.parseInt(name)]
                        : value.getClass().getField(name).get(value);
            }
            Object expected = pathsAndValues[n + 1];
            String message = label + " " + pathsAndValues[n] + ": " + value;
            // A Class matches any instance, so it fails on null. Other values are wrapped in
            // one-element arrays so that deepEquals compares arrays by content and treats two
            // nulls as equal, e.g. new String[] {"x"} against the read array.
            assertTrue(message, expected instanceof Class ? ((Class<?>) expected).isInstance(value)
                    : Arrays.deepEquals(new Object[] {expected}, new Object[] {value}));
        }
    }
}
