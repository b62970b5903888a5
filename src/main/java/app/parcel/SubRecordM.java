/*
 * Holds three strings and a boxed Boolean, which can be null as well as true or false. Its creator
 * is a ParcelableCreator built with 3.
 */
package app.parcel;

import android.os.Parcelable;

public final class SubRecordM {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);

    public final String first;
    public final Boolean flag;
    public final String second;
    public final String third;

    public SubRecordM(String first, Boolean flag, String second, String third) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }
}
