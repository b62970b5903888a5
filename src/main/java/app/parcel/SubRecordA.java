/*
 * Wraps one string; its creator is a ParcelableCreator built with 11.
 */
package app.parcel;

import android.os.Parcelable;

public final class SubRecordA {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(11);

    public final String text;

    public SubRecordA(String text) {
        this.text = text;
    }
}
