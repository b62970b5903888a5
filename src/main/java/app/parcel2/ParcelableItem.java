/*
 * Its creator is an EnvelopeCreator given the default constructor and the array constructor of
 * ParcelableItem as method references.
 */
package app.parcel2;

import android.os.Parcelable;
import objects.EnvelopeCreator;

/** An item of PolylineRecord's item list; its creator reads the item's envelope. */
public final class ParcelableItem {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new EnvelopeCreator<>(ParcelableItem::new, ParcelableItem[]::new);
}
