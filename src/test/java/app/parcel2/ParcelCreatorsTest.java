/*
 * Covers ParcelCreators, a second creator table indexed by type. It reuses read, bare and
 * transports from ParcelableCreatorTest, so expectations keep the same text form and the same
 * whole-envelope check. The tests cover plain field reads, list payloads, nested records, bare
 * strings mapped to enum constants, and an int field whose declared length is wrong. NONE writes
 * an empty envelope, which leaves a nested record at its default values.
 */
package app.parcel2;

import static app.parcel.ParcelableCreatorTest.bare;
import static app.parcel.ParcelableCreatorTest.read;
import static app.parcel.ParcelableCreatorTest.transports;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.parcel.EnumParseException;
import app.parcel.EnumParser;
import app.parcel.KindParseException;
import app.parcel.KindParser;
import app.parcel.ReasonCode;
import app.parcel.ReasonParseException;
import app.parcel.ScopeType;
import app.parcel.TokenParseException;
import app.parcel.TokenParser;
import app.parcel.UnknownValueException;
import android.os.Parcel;
import com.google.android.gms.fido.common.Transport;
import java.util.Arrays;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcel.ParcelWriter;
import records.AttachmentMode;
import records.ParseError;
import safeparcel.ParcelReader.ParseException;
import transport.TransportParseException;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    private static final Consumer<ParcelWriter> NONE = w -> { };

    private static void check(int type, Consumer<ParcelWriter> fields, String expected) {
        // The type number labels the assertion, so a failing row is easy to find.
        assertEquals("type " + type, expected, read(new ParcelCreators(type), fields));
    }

    @Test
    public void readsEveryEnvelopeType() {
        check(3, w -> w.z(1, true), "FlagHolderC(true)");
        check(4, w -> w.l(1, 99), "LongHolder(99)");
        check(5, w -> w.z(1, true), "FlagHolderQ(true)");
        check(6, w -> w.z(1, true), "FlagHolderW(true)");
        check(7, w -> w.s(1, "v"), "StringHolder(v)");
        check(12, w -> w.s(2, "n").i(3, 1), "StringIntRecord(n,1)");
        check(14, w -> w.s(2, "a").s(3, "b").s(4, "c"), "TripleStringRecord(a,b,c)");
        check(16, w -> w.b(2, 2).s(3, "x").s(4, "y").s(5, "z"), "StringBytesRecord(x,y,z,[2])");
        // Field 1 is skipped, and only fields 2 and 3 reach the record.
        check(19, w -> w.s(1, "no").s(2, "a").s(3, "b"), "NamedPair(a,b)");
        check(20, w -> w.z(1, true), "FlagHolderM(true)");
        // Fields 2 and 3 come back cut to 16 bits: 70000 - 65536 = 4464, and 65535 read as a
        // signed short is -1.
        check(24, w -> w.i(1, 5).i(2, 70000).i(3, 65535), "TripleValue(5,4464,-1)");
        check(27, w -> w.z(1, true), "FlagHolderH(true)");
        check(28, w -> w.b(1, 1).b(2, 2), "BytePairRecord([1],[2])");
        // 77 is read exactly like 29, as an unlisted type.
        for (int type : new int[] {29, 77}) {
            check(type, w -> w.z(1, true).b(2, 9), "FlagBytesRecord(true,[9])");
        }
    }

    @Test
    public void readsListPayloads() {
        // An untyped platform list holding an Integer and a String.
        Consumer<Parcel> untyped = p -> p.writeList(Arrays.asList(1, "x"));
        // Field 3 is written twice and its text shows [1,x,1,x], so each read of it adds to the
        // same list rather than replacing it. That list prints second, although its fields come
        // last on the wire.
        check(0, w -> w.list(2, x -> x.d(2, 1).d(3, 2)).f(4, 1.5f).i(5, 3).i(6, 4).f(7, 2.5f).z(8, true).z(9, true)
                        .z(10, true).i(11, 5).list(12, x -> x.i(1, 6)).field(3, untyped).field(3, untyped),
                "PolylineRecord([LatLng()],[1,x,1,x],1.5,3,4,2.5,true,true,true,5,[ParcelableItem()])");
        // The untyped list is there even when field 3 is not.
        check(0, NONE, "PolylineRecord(null,[],0.0,0,0,0.0,false,false,false,0,null)");
        // A count followed by each byte array, which is the layout field 1 of type 8 reads.
        Consumer<Parcel> arrays = p -> {
            p.writeInt(2);
            p.writeByteArray(new byte[] {1});
            p.writeByteArray(new byte[] {2, 3});
        };
        check(8, w -> w.field(1, arrays), "ByteArrayList([[1],[2,3]])");
        // An empty field 1 clears the arrays read before it.
        check(8, w -> w.field(1, arrays).small(1, 0, p -> { }), "ByteArrayList(null)");
        // transports writes the lower-case name ble, which is read back as BLE.
        check(11, w -> w.s(2, "m").b(3, 3).field(4, transports("ble")), "BytesAndStringRecord(m,[3],[BLE])");
        // The nested item sets only field 1, so its other two fields stay 0.
        check(22, w -> w.list(1, x -> x.i(1, 5)), "ItemList([TripleValue(5,0,0)])");
    }

    @Test
    public void readsNestedRecordsThroughTheirCreators() {
        // Every empty nested envelope still yields a record with null or zero fields. list(7,
        // NONE) is a one-element list whose element is an empty envelope.
        check(9, w -> w.obj(2, x -> x.s(2, "a")).obj(3, NONE).b(4, 4).list(5, x -> x.i(3, 1)).d(6, 0.5).list(7, NONE)
                        .obj(8, x -> x.z(3, true)).i(9, 9).obj(10, NONE).s(11, "t").obj(12, NONE),
                "CompositeRecord(TripleStringRecord(a,null,null),StringBytesRecord(null,null,null,null),[4],"
                        + "[StringIntRecord(null,1)],0.5,[BytesAndStringRecord(null,null,null)],SubRecordM(null,true,null,null),9,"
                        + "NamedPair(null,null),t,ExtendedBundle(null,null,null,null,null,null,null,null,null,null))");
        check(10, w -> w.s(1, "a").s(2, "b").b(3, 3).obj(4, NONE).obj(5, x -> x.b(2, 9)).obj(6, NONE).obj(7, NONE).s(8, "z"),
                "AccountRecord(a,b,[3],ExtraDetails(null,null,null,null),ExtraInfo([9],null,null,null,null),ExtraMarker(0,null,0),"
                        + "QuadRecord(null,null,null,null),z)");
        check(13, w -> w.b(2, 2).d(3, 0.5).s(4, "t").list(5, NONE).i(6, 6).obj(7, NONE).s(8, "u").obj(9, NONE).l(10, 10),
                "Descriptor([2],0.5,t,[BytesAndStringRecord(null,null,null)],6,NamedPair(null,null),u,"
                        + "ExtendedBundle(null,null,null,null,null,null,null,null,null,null),10)");
        check(25, w -> w.obj(1, NONE).obj(2, NONE).obj(3, NONE).obj(4, NONE),
                "QuadRecord(ItemList(null),BytePairRecord(null,null),FlagHolderH(false),FlagBytesRecord(false,null))");
        // Ids 2 to 11 each get an empty nested envelope, so every sub-record shows its default
        // values.
        check(26, w -> {
            for (int id = 2; id <= 11; id++) {
                w.obj(id, NONE);
            }
        }, "ExtendedBundle(SubRecordA(null),TimedBlobList(null),FlagHolderM(false),FlagHolderC(false),LongHolder(0),"
                + "FlagHolderQ(false),FlagHolder(false),StringHolder(null),FlagHolderW(false),ByteArrayList(null))");
    }

    @Test
    public void readsBareStrings() {
        // The same outer exception type is expected for every row; only the cause differs.
        Class<RuntimeException> wrapper = RuntimeException.class;
        bare(new ParcelCreators(1), "usb", Transport.USB, "no-such", wrapper, TransportParseException.class);
        // Here the unknown value is a null string, which must be rejected as well.
        bare(new ParcelCreators(2), "supported", TokenParser.SUPPORTED, null, wrapper, TokenParseException.class);
        bare(new ParcelCreators(15), "direct", EnumParser.DIRECT, "no-such", wrapper, EnumParseException.class);
        // A null string is looked up as "".
        bare(new ParcelCreators(17), "timeout", ReasonCode.TIMEOUT, null, wrapper, ReasonParseException.class);
        bare(new ParcelCreators(18), "private", ScopeType.PRIVATE, "no-such", wrapper, UnknownValueException.class);
        bare(new ParcelCreators(21), "cross-platform", AttachmentMode.CROSS_PLATFORM, "no-such", wrapper, ParseError.class);
        bare(new ParcelCreators(23), "public-key", KindParser.PUBLIC_KEY, "no-such", wrapper, KindParseException.class);
    }

    @Test
    public void malformedEnvelopesThrow() {
        // A short kept as a full int must be 4 bytes.
        assertThrows(ParseException.class, () -> new ParcelCreators(24).createFromParcel(
                new ParcelWriter().envelope(w -> w.small(2, 8, p -> p.writeLong(1))).done()));
    }
}
