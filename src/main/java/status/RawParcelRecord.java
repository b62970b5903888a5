/*
 * Bundles a group id, a parcel of raw payload bytes and the parsed holder in final fields.
 */
package status;

import android.os.Parcel;

/** A group with a copy of its raw payload bytes (positioned at their end) and its holder. */
public final class RawParcelRecord {
    public final int groupId;
    /**
     * The position sits at the end, so a reader has to move it back with setDataPosition before
     * reading.
     */
    public final Parcel payload;
    public final ParcelHolder wrapper;

    public RawParcelRecord(int groupId, Parcel payload, ParcelHolder wrapper) {
        this.groupId = groupId;
        this.payload = payload;
        this.wrapper = wrapper;
    }
}
