/*
 * Immutable record of eleven values built around a list of LatLng points, followed by untyped
 * items, floats, ints, three booleans and a list of ParcelableItem, all in constructor order. The
 * constructor stores the lists themselves, so later changes to a caller's list show here.
 */
package app.parcel2;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public final class PolylineRecord {
    public final List<LatLng> latLngs;
    /**
     * Typed as Object, so nothing here checks what the items are.
     */
    public final List<Object> items;
    public final float firstFloat;
    public final int firstInt;
    public final int secondInt;
    public final float secondFloat;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int thirdInt;
    public final List<ParcelableItem> parcelableItems;

    public PolylineRecord(List<LatLng> latLngs, List<Object> items, float firstFloat, int firstInt, int secondInt, float secondFloat, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int thirdInt, List<ParcelableItem> parcelableItems) {
        this.latLngs = latLngs;
        this.items = items;
        this.firstFloat = firstFloat;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondFloat = secondFloat;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.thirdInt = thirdInt;
        this.parcelableItems = parcelableItems;
    }
}
