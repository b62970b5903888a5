/*
 * Renames four safeparcel reads as create methods and adds checkState; each rename delegates with
 * the same arguments.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The field-framed parcel reader under the names its callers use.
 */
public final class ParcelReader extends safeparcel.ParcelReader {
    private ParcelReader() {
    }

    public static String createString(int header, Parcel parcel) {
        return readString(header, parcel);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return readByteArray(header, parcel);
    }

    /**
     * The parcel comes first here, but the header comes first in createString and createByteArray,
     * following the parent methods.
     */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readTypedList(parcel, header, creator);
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void checkState(String message, boolean condition) {
        // For example, checkState("closed", false) throws with the message closed, while true
        // returns normally.
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
