/*
 * Immutable holder of eight values set only by the constructor: texts, a byte array, three Extra
 * records and a QuadRecord. Its CREATOR is the shared ParcelCreators constructed with 10, so
 * reading from a parcel is defined there, not here.
 */
package app.parcel;

import android.os.Parcelable;

public final class AccountRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(10);

    public final String first;
    public final String second;
    public final byte[] bytes;
    public final ExtraDetails details;
    public final ExtraInfo info;
    public final ExtraMarker marker;
    public final QuadRecord quad;
    public final String last;

    public AccountRecord(String first, String second, byte[] bytes, ExtraDetails details, ExtraInfo info, ExtraMarker marker, QuadRecord quad, String last) {
        this.first = first;
        this.second = second;
        this.bytes = bytes;
        this.details = details;
        this.info = info;
        this.marker = marker;
        this.quad = quad;
        this.last = last;
    }
}
