/*
 * Holds five byte arrays. The constructor stores the arrays themselves, not copies, so changes
 * made through the caller's reference show here too. Its creator is a ParcelableCreator built with
 * 0.
 */
package app.parcel;

import android.os.Parcelable;

public final class ExtraInfo {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(0);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    public ExtraInfo(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
