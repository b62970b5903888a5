/*
 * Drives ParcelableCreator, whose integer kind picks the record type it parses from a parcel, and
 * supplies helpers that other creator tests reuse. read builds an envelope with ParcelWriter,
 * parses it, checks that the whole envelope was consumed and renders the record through describe.
 * Each expectation is therefore a compact text of the record's public instance fields, in the
 * order getFields returns them. bare covers kinds whose parcel holds a single int or string that
 * maps to an enum constant. The tests cover every envelope kind, nested records read by their own
 * creators, bare values and envelope lengths that disagree with their content.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcel.ParcelWriter;
import safeparcel.ParcelReader.ParseException;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    /**
     * Writes a parsed Uri in the platform's own parcel form, for fields whose value is a Uri.
     */
    static final Consumer<Parcel> URI = p -> Uri.writeToParcel(p, Uri.parse("https://x"));

    /** Reads an envelope of the fields to its end; the record must fit the kind's newArray. */
    public static String read(Parcelable.Creator creator, Consumer<ParcelWriter> fields) {
        Parcel parcel = new ParcelWriter().envelope(fields).done();
        Object record = creator.createFromParcel(parcel);
        // The parser must stop exactly at the envelope's end; reading short or reading past it
        // leaves the position elsewhere than the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // newArray(1) gives an array whose component type must accept the parsed record, so a
        // kind's array type and record type have to agree.
        assertTrue(creator.newArray(1).getClass().getComponentType().isInstance(record));
        return describe(record);
    }

    /** A record as Name(field,...), a list or array as [a,b], anything else as its text. */
    public static String describe(Object value) {
        // Lists are first turned into arrays so both print in the same bracketed form.
        if (value instanceof List) {
            value = ((List<?>) value).toArray();
        }
        // Null, enums, Uris and java.* types such as String, Integer or Long print as their own
        // text, which also stops recursion into JDK classes.
        if (value == null || value instanceof Enum || value instanceof Uri || value.getClass().getName().startsWith("java.")) {
            return String.valueOf(value);
        }
        boolean array = value.getClass().isArray();
        // Arrays print as [a,b] and other objects as SimpleName(...). For example, a byte array
        // holding 2 is boxed by Array.get to a Byte and prints as [2].
        StringJoiner text = new StringJoiner(",", array ? "[" : value.getClass().getSimpleName() + "(", array ? "]" : ")");
        for (int k = 0; array && k < Array.getLength(value); k++) {
            text.add(describe(Array.get(value, k)));
        }
        // Only public fields are read, and static ones are skipped, so the record's public
        // instance fields alone make up its text.
        for (Field field : array ? new Field[0] : value.getClass().getFields()) {
            try {
                if (!Modifier.isStatic(field.getModifiers())) {
                    text.add(describe(field.get(value)));
                }
            } catch (IllegalAccessException e) {
                // getFields returns public fields only, so an access failure is unexpected and
                // fails the test.
                throw new AssertionError(e);
            }
        }
        return text.toString();
    }

    /** A known bare value gives its constant; an unknown one throws wrapper around cause. */
    public static void bare(Parcelable.Creator creator, Object known, Enum<?> expected, Object unknown,
            Class<? extends RuntimeException> wrapper, Class<? extends Exception> cause) {
        // The known value must map to the very same enum constant, not to an equal copy.
        assertSame(expected, creator.createFromParcel(bareParcel(known)));
        assertTrue(creator.newArray(1).getClass().getComponentType().isInstance(expected));
        RuntimeException e = assertThrows(wrapper, () -> creator.createFromParcel(bareParcel(unknown)));
        // The wrapper must carry a cause of exactly the given class, not of a subclass.
        assertEquals(cause, e.getCause().getClass());
    }

    private static Parcel bareParcel(Object value) {
        Parcel parcel = Parcel.obtain();
        if (value instanceof Integer) {
            parcel.writeInt((Integer) value);
        } else {
            parcel.writeString((String) value);
        }
        // Rewinds so the creator reads from the first written value.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A typed list of Transport values, each element written bare. */
    public static Consumer<Parcel> transports(String... names) {
        // Writes the element count, then for each name an int 1 followed by the name.
        return p -> {
            p.writeInt(names.length);
            for (String name : names) {
                p.writeInt(1);
                p.writeString(name);
            }
        };
    }

    private static void check(int kind, Consumer<ParcelWriter> fields, String expected) {
        // The kind number labels the assertion, so a failing row in this long table is easy to
        // find.
        assertEquals("kind " + kind, expected, read(new ParcelableCreator(kind), fields));
    }

    @Test
    public void readsEveryEnvelopeKind() {
        // The text [2] for b(2, 2) shows that b writes its trailing values as a byte array.
        check(0, w -> w.b(2, 2).b(3, 3).b(4, 4).b(5, 5).b(6, 6), "ExtraInfo([2],[3],[4],[5],[6])");
        check(1, w -> w.b(2, 2).b(3, 3).b(4, 4).field(5, p -> p.writeStringArray(new String[] {"x", "y"})),
                "ExtraDetails([2],[3],[4],[x,y])");
        // Any order; an unknown id skipped; a repeated id's last value kept.
        check(2, w -> w.i(4, 9).i(99, 1).s(3, "x").i(2, 7).s(3, "abc"), "ExtraMarker(7,abc,9)");
        check(3, w -> w.s(2, "a").z(3, false).s(4, "b").s(5, "c"), "SubRecordM(a,false,b,c)");
        check(7, w -> w.l(1, 5).b(2, 2).b(3, 3).b(4, 4), "TimedBlobs(5,[2],[3],[4])");
        check(9, w -> w.z(1, true), "FlagHolder(true)");
        // Field 1 is written but does not appear in the output, so kind 11 skips it as it does any
        // id it does not read.
        check(11, w -> w.s(1, "no").s(2, "t"), "SubRecordA(t)");
        check(13, w -> w.i(2, 1).s(3, "a").s(4, "b"), "ChannelInfo(1,a,b)");
        // The transport names are written in lower case and come back as upper-case constants.
        check(14, w -> w.i(1, 1).b(2, 2).s(3, "a").field(4, transports("usb", "nfc")),
                "TransportDescriptor(1,[2],a,[USB,NFC])");
        check(16, w -> w.i(1, 1).s(2, "a").b(3, 3).s(4, "b"), "RegisteredKey(1,a,[3],b)");
        check(21, w -> w.s(2, "DE"), "CountrySpecification(DE)");
        // Ids 2 to 16 are strings except 14, a boolean. That makes 15 fields, and the boolean
        // lands thirteenth in the text.
        check(22, w -> {
            for (int id = 2; id <= 16; id++) {
                w = id == 14 ? w.z(id, true) : w.s(id, "v" + id);
            }
        }, "UserAddress(v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,v13,true,v15,v16)");
        check(23, w -> w.s(1, "a"), "SingleText(a)");
        check(24, w -> w.s(1, "a").s(2, "b"), "TextPair(a,b)");
        check(25, w -> w.s(1, "a").s(2, "b").s(3, "c"), "TextTriple(a,b,c)");
        // Field 3 is written but not shown, and the flag from field 5 prints last, so the text
        // order differs from the wire ids.
        check(26, w -> w.s(1, "a").s(2, "b").s(3, "c").s(4, "d").z(5, true).s(6, "f"), "TextFlagRecord(a,b,d,f,true)");
        check(27, w -> w.s(1, "a").s(2, "b").l(3, 5).s(4, "c"), "TimedTextRecord(5,a,b,c)");
        check(28, w -> w.s(1, "a"), "TagText(a)");
        // -5 is read exactly like 29, so an unlisted kind such as -5 gives that record type.
        for (int kind : new int[] {29, -5}) {
            check(kind, w -> w.s(1, "a").s(2, "b").l(3, 5).obj(4, x -> x.b(1, 9)), "TimedRecordWithBlob(a,b,5,zzair())");
        }
    }

    @Test
    public void readsNestedRecordsThroughTheirCreators() {
        // Field 2 holds a nested envelope that another creator reads. Only its id 11 is set, so
        // every other field of the nested record prints null.
        check(4, w -> w.obj(2, x -> x.s(11, "k")).field(3, URI).b(4, 4),
                "UriBlobHolder(CompositeRecord(null,null,null,null,null,null,null,null,null,k,null),https://x,[4])");
        check(5, w -> w.obj(2, x -> x.s(4, "t")).field(3, URI).b(4, 4),
                "TypedUriBlob(Descriptor(null,null,t,null,null,null,null,null,null),https://x,[4])");
        // A list field holds one nested envelope per element, and any field left unwritten inside
        // an element stays null.
        check(8, w -> w.list(1, x -> x.l(1, 42).b(2, 1, 2), x -> x.l(1, 7)),
                "TimedBlobList([TimedBlobs(42,[1,2],null,null),TimedBlobs(7,null,null,null)])");
        check(17, w -> w.i(2, 1).d(3, 1.5).field(4, URI).list(5, x -> x.i(1, 2)).list(6, x -> x.s(3, "c"))
                        .obj(7, x -> x.i(2, 3)).s(8, "t"),
                "RegisterRequestParams(1,1.5,https://x,[RegisteredKey(2,null,null,null)],[ChallengeEntry(null,c,null)],"
                        + "ChannelInfo(3,null,null),t)");
        check(18, w -> w.obj(2, x -> x.i(1, 1)).s(3, "a").s(4, "b"), "ChallengeEntry(TransportDescriptor(1,null,null,null),a,b)");
        check(19, w -> w.i(2, 1).d(3, 1.5).field(4, URI).b(5, 5).list(6, x -> x.s(4, "c")).obj(7, x -> x.i(2, 3)).s(8, "t"),
                "SignRequestParams(1,1.5,https://x,[5],[ChallengeEntry(null,null,c)],ChannelInfo(3,null,null),t)");
        // The unknown field 1 is skipped, and the list holds nested records read by the country
        // creator.
        check(20, w -> w.s(1, "no").list(2, x -> x.s(2, "DE")), "UserAddressRequest([CountrySpecification(DE)])");
    }

    @Test
    public void readsBareCodesAndStrings() {
        // Each row gives the kind, a known value and its constant, then an unknown value with the
        // exception expected outside and the cause expected inside it.
        bare(new ParcelableCreator(6), 1, StatusCode.FAILURE, 99, RuntimeException.class, UnknownCodeException.class);
        bare(new ParcelableCreator(10), 2, ProtocolCode.V2, -1, IllegalArgumentException.class, InvalidArgumentException.class);
        bare(new ParcelableCreator(12), 2, fido.ResponseCode.TIMEOUT, 3, RuntimeException.class, fido.CodeLookupFailure.class);
        bare(new ParcelableCreator(15), "not-supported", fido.TokenParser.NOT_SUPPORTED, "no-such", RuntimeException.class,
                fido.ParseFailure.class);
    }

    @Test
    public void malformedEnvelopesThrow() {
        // small(id, length, body) writes a header with an explicit length, which lets these cases
        // declare a size that disagrees with the content.
        ParcelableCreator creator = new ParcelableCreator(2);
        // The envelope says 4 bytes but its field takes 8.
        assertThrows(ParseException.class, () -> creator.createFromParcel(new ParcelWriter().small(0, 4, p -> { }).i(2, 7).done()));
        // The envelope says it runs past the parcel's end.
        assertThrows(ParseException.class, () -> creator.createFromParcel(new ParcelWriter().small(0, 100, p -> { }).done()));
    }
}
