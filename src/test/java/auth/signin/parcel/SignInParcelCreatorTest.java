/*
 * Builds parcels with the ParcelFields writer helpers and checks what SignInParcelCreator reads
 * from them. The creator is chosen by an integer kind id. Each row gives the kind id, a writer for
 * the parcel body, then alternating field names and expected values that checkRows compares
 * against the object created. Further tests check that a raw payload comes back byte for byte, and
 * that parcels with inconsistent lengths raise ParseException.
 */
package auth.signin.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static parcel.ParcelFields.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import java.util.Arrays;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcel.ParcelWriter;
import safeparcel.ParcelReader.ParseException;
import status.RawParcelRecord;
import status.StatusDetail;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelCreatorTest {
    @Test
    public void readsEveryKind() throws Exception {
        Uri photo = Uri.parse("https://x/p.png");
        Binder binder = new Binder();
        // One writer is reused at top level in row 20 and nested under field 3 in row 22, so the
        // same structure is read both directly and as part of another record.
        Consumer<ParcelWriter> statuses = all(i(1, 1), s(3, "sc"), list(2, all(s(2, "dom"), list(3, all(i(1, 404), nest(3, i(5, 1)))))));
        // Rows 4 and 12 start with a null Parcelable instead of going through obj, and their
        // fields follow it directly.
        Consumer<ParcelWriter> noSuperState = w -> w.parcel.writeParcelable(null, 0);
        // Rows also expect values the parcel never writes, such as deadline -1 in row 8 and
        // records null in row 21. The final row, id -1, expects groupId from field 1, as row 22
        // does.
        Object[][] rows = {
            {0, obj(s(2, "idt"), f(5, p -> Uri.writeToParcel(p, photo)), nest(9, s(1, "acct"))),
                "idToken", "idt", "photoUrl", photo, "credentials.first", "acct", "email", null},
            {1, obj(s(2, "ref"), i(77, 5), s(1, "a"), s(1, "acc")), "accessToken", "acc", "refreshToken", "ref"},
            {2, obj(s(1, "op"), l(3, 17), f(4, p -> p.writeByteArray(new byte[] {1})), bundle(5), i(1000, 3)),
                "flags", 3, "operationId", "op", "timestamp", 17L, "payload", new byte[] {1}, "extras", Bundle.class},
            {3, obj(i(1, 9), i(3, 2), i(1000, 1)), "flags", 1, "requestCode", 9, "operationType", 2},
            {4, noSuperState.andThen(w -> w.parcel.writeByte((byte) 255)), "flag", true},
            {5, obj(i(2, 2), bundle(3)), "launchMode", 2, "data", Bundle.class},
            {6, obj(i(1, 9), s(2, "lbl"), nest(5, s(1, "x"))), "label", "lbl", "options", GoogleSignInOptions.class},
            {7, obj(i(2, 4), s(4, "Cls")), "requestId", 4, "targetClass", "Cls"},
            {8, obj(s(1, "sync"), i(2, 5)), "deadline", -1L, "priority", 5},
            {9, obj(z(2, true), f(4, p -> p.writeStrongBinder(binder)), z(6, true)),
                "testMode", true, "callback", binder, "verboseMode", false, "basicMode", true},
            {10, obj(z(1, true), s(2, "com.a"), i(3, 200), i(4, 42)), "responseCode", 200, "taskId", 42, "validated", true},
            {11, obj(f(2, p -> p.writeStrongBinder(binder)), z(4, true)), "authToken", binder, "notifyCaller", true},
            {12, noSuperState.andThen(raw(5)), "count", 5},
            {13, obj(z(1, true), i(2, 10)), "userId", 10, "isEnabled", true},
            {14, obj(i(2, 1)), "pendingIntent", null},
            {15, obj(i(1, 8), z(2, true)), "value", 8, "active", true},
            {16, obj(i(1, 2), nest(2, i(1, 1), list(2, all(s(2, "ok"), i(3, 1))))),
                "count", 2, "set.version", 1, "set.items.0.message", "ok", "set.items.0.flag", 1},
            {17, obj(i(1, 4)), "version", 4, "items", null},
            {18, obj(i(1, 3)), "code", 3},
            {19, obj(i(1, 404)), "statusCode", 404},
            {20, obj(statuses), "scope", "sc"},
            {21, obj(s(2, "dom")), "domain", "dom", "records", null},
            {22, obj(i(1, 7), nest(3, statuses)), "groupId", 7, "payload", null, "wrapper.schemaVersion", 1,
                "wrapper.items.0.domain", "dom", "wrapper.items.0.records.0.detail", StatusDetail.class},
            {-1, obj(i(1, 8)), "groupId", 8},
        };
        checkRows(SignInParcelCreator::new, rows);
    }

    @Test
    public void copiesTheRawPayload() {
        // Field 2 carries a single long, so the record's payload must hold exactly 8 bytes. Its
        // position is reset to 0 before reading 42 back.
        Parcel payload = ((RawParcelRecord) read(new SignInParcelCreator(22), obj(f(2, p -> p.writeLong(42))))).payload;
        payload.setDataPosition(0);
        assertEquals(8, payload.dataSize());
        assertEquals(42, payload.readLong());
    }

    @Test
    public void malformedParcelsThrow() {
        // Each parcel's declared lengths disagree with the bytes actually written, in the way its
        // variable name gives. All three must throw ParseException from createFromParcel rather
        // than return a record.
        Parcel overrun = new ParcelWriter().small(0x4F, 6, p -> { }).i(1, 5).done();
        Parcel pastTheEnd = new ParcelWriter().small(0x4F, 40, p -> { }).done();
        ParcelWriter badSize = new ParcelWriter();
        obj(w -> w.small(1, 2, p -> p.writeInt(0))).accept(badSize);
        for (Parcel parcel : new Parcel[] {overrun, pastTheEnd, badSize.done()}) {
            assertThrows(ParseException.class, () -> new SignInParcelCreator(15).createFromParcel(parcel));
        }
    }
}
