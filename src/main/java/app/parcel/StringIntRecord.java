/*
 * Pairs a text with a boxed Integer that can be null; CompositeRecord keeps a list of these.
 */
package app.parcel;

import android.os.Parcelable;

public final class StringIntRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(12);

    public final String text;
    public final Integer value;

    public StringIntRecord(String text, Integer value) {
        this.text = text;
        this.value = value;
    }
}
