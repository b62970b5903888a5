/*
 * Immutable record of nine values, most of the same types as CompositeRecord's. It adds a boxed
 * Long and leaves out the triple, string-bytes, string-int and sub-record parts. Its creator is
 * ParcelCreators built with 13, and TypedUriBlob pairs one Descriptor with a Uri and raw bytes.
 */
package app.parcel;

import android.os.Parcelable;
import java.util.List;

public final class Descriptor {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(13);

    public final byte[] bytes;
    public final Double doubleValue;
    public final String firstText;
    public final List<BytesAndStringRecord> records;
    public final Integer integer;
    public final NamedPair pair;
    public final String secondText;
    public final ExtendedBundle bundle;
    public final Long longValue;

    public Descriptor(byte[] bytes, Double doubleValue, String firstText, List<BytesAndStringRecord> records, Integer integer, NamedPair pair, String secondText, ExtendedBundle bundle, Long longValue) {
        this.bytes = bytes;
        this.doubleValue = doubleValue;
        this.firstText = firstText;
        this.records = records;
        this.integer = integer;
        this.pair = pair;
        this.secondText = secondText;
        this.bundle = bundle;
        this.longValue = longValue;
    }
}
