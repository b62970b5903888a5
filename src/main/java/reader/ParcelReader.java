/*
 * Static-only subclass whose reads pass the parent readPayload the field header, the parcel and
 * one Parcel operation, leaving field framing to the parent. checkEnd and skipField only rename
 * parent calls.
 */
package reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The field-framed parcel reader under the names the sign-in and wallet creators use.
 */
public final class ParcelReader extends safeparcel.ParcelReader {
    private ParcelReader() {
    }

    public static void checkEnd(int end, Parcel parcel) {
        ensureAtEnd(end, parcel);
    }

    public static void skipField(int header, Parcel parcel) {
        skipUnknownField(header, parcel);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        // readBundle, readStrongBinder and createStringArrayList are standard Parcel reads, passed
        // here as method references.
        return readPayload(header, parcel, Parcel::readBundle);
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        return readPayload(header, parcel, Parcel::readStrongBinder);
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return readPayload(header, parcel, Parcel::createStringArrayList);
    }

    /** A count followed by that many ints. */
    public static ArrayList<Integer> readIntegerList(int header, Parcel parcel) {
        return readPayload(header, parcel, p -> {
            // For example, a count of 2 followed by 7 and 9 gives [7, 9], and a count of 0 gives
            // an empty list.
            int count = p.readInt();
            ArrayList<Integer> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                list.add(p.readInt());
            }
            return list;
        });
    }

    /** An array whose runtime type is the creator's newArray type. */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // createTypedArray reads a length, sizes the array with newArray, and leaves null any
        // element written as absent.
        return readPayload(header, parcel, p -> p.createTypedArray(creator));
    }
}
