/*
 * Reads one object's fields from a parcel. readHeader gives the offset where an object ends, each
 * field reader consumes the payload of one header, and ensureAtEnd checks that reading stopped
 * exactly at that offset. Every field reader resolves the size through readSize, so it must get
 * the header it was just handed, before anything else moves the position. Fixed-size readers throw
 * ParseException on a size mismatch. Boxed and object readers treat size 0 as null, and object
 * readers move to the declared payload end whatever the inner read consumed.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Reads the field-framed parcel format: each field starts with a header int whose low 16 bits are
 * the field id and whose high 16 bits are the payload size, or 0xFFFF followed by the size as an
 * int. An object is one such header whose payload holds its fields.
 */
public class ParcelReader {
    /**
     * Protected so subclasses can reach the Payload helper; all the readers are static.
     */
    protected ParcelReader() {
    }

    /** The payload size of a field; the position is left at the payload's start. */
    public static int readSize(int header, Parcel parcel) {
        // All high 16 bits set means the size follows as a separate int: header 0x00080003 gives
        // size 8 for field 3, while 0xFFFF0003 reads the next int. Call it once per header, since
        // with an extended size a second call would read payload bytes as a size.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object header and returns the offset where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        // Taken after readSize, so any extended size int has been skipped and start is the
        // payload's first byte.
        int start = parcel.dataPosition();
        int end = start + size;
        // A negative size can only come from an extended size int; for example, start 100 with
        // size 40 in a parcel of 120 bytes throws.
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /**
     * Same as readHeader; its end offset is what ensureAtEnd checks after the fields are read.
     */
    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Skips the payload unread, leaving the position at the next field header.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws unless reading stopped exactly at the object's end offset. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        // Equality is required, so reading too little fails this check as well as reading too
        // much.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(header, parcel);
        // For example, an int field whose header says 8 throws "Expected size 4 got 8 (0x8)".
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(int header, Parcel parcel) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        // Any nonzero int is true.
        return readInt(header, parcel) != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(int header, Parcel parcel) {
        // A float has the same 4-byte size as an int.
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /** Boxed reads: a field of size 0 is null. */
    public static Integer readIntegerObject(int header, Parcel parcel) {
        // Unlike readInt, a size-0 field gives null instead of throwing; any other size mismatch
        // still throws.
        return sizeOrNull(header, parcel, 4) == null ? null : parcel.readInt();
    }

    public static Boolean readBooleanObject(int header, Parcel parcel) {
        return sizeOrNull(header, parcel, 4) == null ? null : parcel.readInt() != 0;
    }

    public static Long readLongObject(int header, Parcel parcel) {
        return sizeOrNull(header, parcel, 8) == null ? null : parcel.readLong();
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        return sizeOrNull(header, parcel, 8) == null ? null : parcel.readDouble();
    }

    private static Integer sizeOrNull(int header, Parcel parcel, int expected) {
        int size = readSize(header, parcel);
        // Size 0 is the null marker and is checked before the expected size.
        if (size == 0) {
            return null;
        }
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, parcel);
        }
        // The boxed size only marks the value as present; callers use just the null test.
        return size;
    }

    /** Object reads: a field of size 0 is null; the position ends after the payload. */
    protected interface Payload<T> {
        /**
         * Reads from the payload start and may consume less than the field size, because
         * readPayload repositions afterwards.
         */
        T read(Parcel parcel);
    }

    protected static <T> T readPayload(int header, Parcel parcel, Payload<T> payload) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // For size 0 the position already sits past the header, so nothing is read and no
        // repositioning is needed.
        if (size == 0) {
            return null;
        }
        // Guards the jump below: a field claiming more bytes than remain fails before any read.
        if (start + size > parcel.dataSize()) {
            throw new ParseException("Field size " + size + " runs past the parcel", parcel);
        }
        T value = payload.read(parcel);
        // Moves to the declared end whatever the read consumed, so trailing bytes are skipped and
        // a read that ran past the end is moved back.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(int header, Parcel parcel) {
        return readPayload(header, parcel, Parcel::readString);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return readPayload(header, parcel, Parcel::createByteArray);
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        return readPayload(header, parcel, Parcel::createStringArray);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readPayload(header, parcel, creator::createFromParcel);
    }

    /**
     * An absent list field gives null, not an empty list.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readPayload(header, parcel, p -> p.createTypedArrayList(creator));
    }

    /** Thrown when a parcel does not hold what its headers say. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Adds the position at the moment of the throw and the total size, for example "
            // (position 48 of 120)".
            super(message + " (position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
        }
    }
}
