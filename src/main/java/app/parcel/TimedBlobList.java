/*
 * Holds a list of TimedBlobs; its creator is a ParcelableCreator built with 8.
 */
package app.parcel;

import android.os.Parcelable;
import java.util.List;

public final class TimedBlobList {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(8);

    public final List<TimedBlobs> items;

    public TimedBlobList(List<TimedBlobs> items) {
        this.items = items;
    }
}
