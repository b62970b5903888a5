// Stand-in for the Firebase Auth API's zzair: a blob with its own parcel creator.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/** Read from an envelope holding the blob in field 1. */
public final class zzair {
    public static final Parcelable.Creator<zzair> CREATOR = new Parcelable.Creator<zzair>() {
        @Override
        public zzair createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            byte[] data = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelReader.getFieldId(header) != 1) {
                    ParcelReader.skipUnknownField(header, parcel);
                } else {
                    data = ParcelReader.readByteArray(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new zzair(data);
        }

        @Override
        public zzair[] newArray(int size) {
            return new zzair[size];
        }
    };

    public final byte[] data;

    public zzair(byte[] data) {
        this.data = data;
    }
}
