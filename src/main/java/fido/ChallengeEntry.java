/*
 * Immutable record of a transport descriptor and two strings, with one static parcel creator
 * shared by every read of this type.
 */
package fido;

import android.os.Parcelable;

public final class ChallengeEntry {
    public static final Parcelable.Creator CREATOR = new app.parcel.ParcelableCreator(18);

    public final TransportDescriptor transportDescriptor;
    public final String first;
    public final String second;

    public ChallengeEntry(TransportDescriptor transportDescriptor, String first, String second) {
        this.transportDescriptor = transportDescriptor;
        this.first = first;
        this.second = second;
    }
}
