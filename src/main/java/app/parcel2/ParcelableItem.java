package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/** An item of PolylineRecord's item list, read from an envelope holding its value in field 1. */
public final class ParcelableItem {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new Parcelable.Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int value = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelReader.getFieldId(header) != 1) {
                    ParcelReader.skipUnknownField(header, parcel);
                } else {
                    value = ParcelReader.readInt(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new ParcelableItem(value);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };

    public final int value;

    public ParcelableItem(int value) {
        this.value = value;
    }
}
