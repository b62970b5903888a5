/*
 * Runs TypedParcelCreator, built from an int kind, over parcels made with ParcelFields and
 * ParcelWriter. readsEveryKind feeds checkRows one row per kind, so each record must be of its
 * kind's array type, consume the whole parcel and hold the listed values. malformedParcelsThrow
 * checks that a raw-int kind and an enveloped kind reject parcels whose contents disagree with
 * their framing.
 */
package wallet.parcel;

import static org.junit.Assert.assertThrows;
import static parcel.ParcelFields.*;

import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.internal.C_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;
import java.util.function.Consumer;
import objects.ObjectExtra;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcel.ParcelWriter;
import payment.ItemDetails;
import payment.LineItem;
import request.IntentRequest;
import safeparcel.ParcelReader.ParseException;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    @Test
    public void readsEveryKind() throws Exception {
        // A record with one double, used only inside list, which frames each element with an id-0
        // envelope.
        Consumer<ParcelWriter> latLng = w -> w.d(3, 1.5);
        Consumer<ParcelWriter> group = all(s(2, "g"), list(4, s(3, "pv")));
        // Reused by kinds 16, 23 and 27, whose readers name the same fields differently. The
        // string at 2 is a_3 under kinds 16 and 23, and the int at 10 is Z under kind 16.
        Consumer<ParcelWriter> walletObject = all(s(2, "o"), i(10, 3), list(13, latLng), list(16, group), z(17, true));
        // An int array in field 1. Rows 15, 20 and 25 expect it back as a List, e.g.
        // options.items.1 is 2.
        Consumer<ParcelWriter> ints = f(1, p -> p.writeIntArray(new int[] {1, 2}));
        Consumer<ParcelWriter> strings = f(1, p -> p.writeStringList(List.of("a")));
        // Rows also pin the values of fields they never write, such as enabled true for kind 15,
        // messages as an empty list for kind 21 and Y as null for kind 17. Kinds 5 to 7 use raw
        // ints with no framing, and kind -5 reads the group writer on its own.
        Object[][] rows = {
            {0, obj(i(2, 2), f(3, p -> new Intent("a.b").writeToParcel(p, 0))), "second", 2, "intent", Intent.class},
            {1, obj(strings, s(2, "n")), "name", "n", "items", List.of("a")},
            {2, obj(i(1, 3), nest(2, s(1, "x"))), "version", 3, "request", C_2.class},
            {3, obj(nest(2), nest(3)), "intentRequest", IntentRequest.class, "response", D_2.class},
            {4, obj(bundle(2)), "bundle", android.os.Bundle.class},
            {5, raw(1, 2, 2), "second", 2, "enabled", false},
            {6, raw(1, 2, 1, 0), "enabled", true, "values", null},
            {7, raw(1, 2, 1).andThen(w -> w.parcel.writeIntArray(new int[] {7})).andThen(raw(0, 1, 0, 1)).andThen(w -> w.parcel.writeList(List.of())),
                "firstValues", new int[] {7}, "secondValues", null, "secondFlag", false, "thirdFlag", true, "states", List.of()},
            {8, obj(i(2, 5)), "value", 5},
            {9, obj(s(3, "b"), i(5, 2)), "secondText", "b", "secondNumber", 2},
            {10, obj(strings), "items", List.of("a")},
            {11, obj(i(1, 2), s(2, "k")), "type", 2, "key", "k"},
            {12, obj(s(2, "n")), "name", "n"},
            {13, obj(s(6, "US"), z(11, true), s(12, "SC")), "countryCode", "US", "isPostBox", true, "sortingCode", "SC"},
            {14, obj(i(4, 2), nest(5, s(2, "n"))), "kind", 2, "address.a_3", "n"},
            {15, obj(ints, i(4, 3)), "items", List.of(1, 2), "enabled", true, "format", 3},
            {16, obj(nest(2, s(2, "i")), nest(3, nest(4, walletObject)), nest(4, l(6, 100), nest(2, walletObject)), i(5, 2)),
                "item.id", "i", "ticket.walletObject.a_3", "o", "wallet.firstTime", 100L, "wallet.walletObject.Z", 3, "type", 2},
            {17, obj(s(2, "w"), nest(4, i(5, 2)), nest(6, s(2, "A")), f(8, p -> p.writeStringArray(new String[] {"x"})),
                nest(10, s(2, "B")), list(11, s(3, "1.00")), nest(12, s(3, "9.99"))),
                "a_3", "w", "c.secondNumber", 2, "e.name", "A", "X", new String[] {"x"}, "Y", null, "Z.a_3", "B",
                "b0", LineItem[].class, "b0.0.value", "1.00", "c0.value", "9.99"},
            {18, obj(s(5, "lbl")), "label", "lbl"},
            {19, obj(i(4, 1)), "type", 1},
            {20, obj(f(2, p -> p.writeIntArray(new int[] {1})), i(3, 9), s(4, "t")), "items", List.of(1), "text", "t"},
            {21, obj(s(10, "cl"), i(12, 3), list(15, latLng), nest(23), list(18, group)), "codeLabel", "cl", "state", 3,
                "locations.0", LatLng.class, "extra", ObjectExtra.class, "pairGroups.0.label", "g", "messages", List.of()},
            {22, obj(s(2, "mw"), list(8, s(2, "i1")), list(9, s(2, "t1")), list(12)),
                "a_3", "mw", "X", ItemDetails[].class, "X.0.id", "i1", "Y.0.firstText", "t1", "c0", LineItem[].class},
            {23, obj(i(1, 1), nest(4, walletObject)), "version", 1, "walletObject.a_3", "o"},
            {24, obj(s(1, "x"), nest(2, s(1, "t")), nest(3, s(2, "u")), nest(4, i(2, 1))),
                "name", "x", "details.title", "t", "address.a_3", "u", "price.type", 1},
            {25, obj(nest(3, ints), nest(5, strings), nest(7, i(2, 5)), nest(8, s(3, "v"))), "options.items.1", 2,
                "options.enabled", true, "listInfo.items.0", "a", "bundleInfo.value", 5, "proxy.value", "v", "enabled", true},
            {26, obj(s(3, "9.99")), "value", "9.99"},
            {27, obj(walletObject), "d0.0", LatLng.class, "g0.0.pairs.0.value", "pv", "h0", true, "b0", List.of()},
            {28, obj(s(2, "k")), "label", "k"},
            {-5, obj(group), "label", "g", "pairs.0.value", "pv"},
        };
        // Each row also fails if its creator leaves bytes unread, since read asserts the end
        // position.
        checkRows(TypedParcelCreator::new, rows);
    }

    @Test
    public void malformedParcelsThrow() {
        ParcelWriter badLength = new ParcelWriter();
        // Raw ints like kind 6's good row (1, 2, 1, 0), but with a 2 in fourth place, followed by
        // a three-element int array.
        raw(1, 2, 1, 2).accept(badLength);
        badLength.parcel.writeIntArray(new int[] {5, 6, 7});
        // A short 0x4F header claims 6 payload bytes that are never written, and an int field with
        // id 2 follows, so the claimed extent runs into that field.
        Parcel overrun = new ParcelWriter().small(0x4F, 6, p -> { }).i(2, 1).done();
        // assertThrows accepts any RuntimeException subclass here, while kind 26 must fail with
        // ParseException or a subclass of it.
        assertThrows(RuntimeException.class, () -> new TypedParcelCreator(6).createFromParcel(badLength.done()));
        assertThrows(ParseException.class, () -> new TypedParcelCreator(26).createFromParcel(overrun));
    }
}
