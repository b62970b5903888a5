// Stand-in for the Maps SDK's LatLng: a latitude/longitude pair with its own parcel creator.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Read from an envelope with the latitude in field 2 and the longitude in field 3. */
public final class LatLng {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            double latitude = 0;
            double longitude = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 2:
                        latitude = ParcelReader.readDouble(header, parcel);
                        break;
                    case 3:
                        longitude = ParcelReader.readDouble(header, parcel);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new LatLng(latitude, longitude);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
