/*
 * Gathers eleven nested values (records, lists, a byte array and boxed numbers) into one immutable
 * object, with the creator from ParcelCreators built with 9. The Double and Integer fields are
 * boxed, so they can be null where a primitive could not, and readers must check them before
 * unboxing.
 */
package app.parcel;

import android.os.Parcelable;
import java.util.List;

public final class CompositeRecord {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(9);

    public final TripleStringRecord triple;
    public final StringBytesRecord stringBytes;
    public final byte[] bytes;
    public final List<StringIntRecord> stringInts;
    public final Double doubleValue;
    /**
     * Uses the same BytesAndStringRecord type as Descriptor's records list.
     */
    public final List<BytesAndStringRecord> bytesAndStrings;
    public final SubRecordM subRecord;
    public final Integer integer;
    public final NamedPair pair;
    public final String text;
    /**
     * Points to an ExtendedBundle, which is itself a group of ten nested holders.
     */
    public final ExtendedBundle bundle;

    public CompositeRecord(TripleStringRecord triple, StringBytesRecord stringBytes, byte[] bytes, List<StringIntRecord> stringInts, Double doubleValue, List<BytesAndStringRecord> bytesAndStrings, SubRecordM subRecord, Integer integer, NamedPair pair, String text, ExtendedBundle bundle) {
        this.triple = triple;
        this.stringBytes = stringBytes;
        this.bytes = bytes;
        this.stringInts = stringInts;
        this.doubleValue = doubleValue;
        this.bytesAndStrings = bytesAndStrings;
        this.subRecord = subRecord;
        this.integer = integer;
        this.pair = pair;
        this.text = text;
        this.bundle = bundle;
    }
}
