/*
 * Holds a long named time and three byte arrays, and TimedBlobList gathers these in a list. Its
 * creator is a ParcelableCreator built with 7.
 */
package app.parcel;

import android.os.Parcelable;

public final class TimedBlobs {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(7);

    public final long time;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public TimedBlobs(long time, byte[] first, byte[] second, byte[] third) {
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
