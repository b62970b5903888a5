/*
 * Record of a number, two strings and a byte array. The data field keeps the same array that was
 * passed in, so later writes to that array show through.
 */
package fido;

import android.os.Parcelable;

public final class RegisteredKey {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelableCreator(16);

    public final int number;
    public final String first;
    public final byte[] data;
    public final String second;

    public RegisteredKey(int number, String first, byte[] data, String second) {
        this.number = number;
        this.first = first;
        this.data = data;
        this.second = second;
    }
}
