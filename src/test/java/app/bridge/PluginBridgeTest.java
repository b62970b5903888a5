/*
 * Exercises PluginBridge, whose behaviour is chosen by the constructor overload and an int kind.
 * The tests cover notification data parsing, log gating, RecyclerView position bookkeeping, task
 * and stream hand-offs, measurement checks and a barcode view. Most tests build a bridge around a
 * real or Robolectric object, then read back its fields or the ShadowLog output. Some tests set
 * global state in ServiceLocator and QuirkRegistry, which is reset after each one. A Proxy-based
 * recorder stands in for interfaces whose calls only need to be observed.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Range;
import android.view.View;
import android.widget.EditText;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.g0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import apiclient.ApiClient;
import barcode.DateTimeValue;
import barcode.DriverLicense;
import channel.ResultHandler;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;
import contact.ContactInfo;
import database.*;
import di.ServiceLocator;
import factory.DataStore;
import input.InputHelper;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import maps.MapConfig;
import measurement.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import query.QueryEntry;
import quirks.QuirkRegistry;
import recycler.*;
import rpc.Headers;
import settings.LogSettings;
import state.StateEntry;
import stream.ClientStream;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearGlobals() {
        // ServiceLocator and QuirkRegistry are static, so a registration or quirk left by one test
        // would leak into the next; both are reset here after every test.
        ServiceLocator.getInstance().services.clear();
        QuirkRegistry.current = new g0_2(Collections.emptyList());
    }

    /**
     * Builds a Bundle from alternating keys and values; an odd number of strings throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static Bundle bundle(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    private static PluginBridge params(String... keysAndValues) {
        return new PluginBridge(bundle(keysAndValues));
    }

    /**
     * Returns the message of the newest entry for the tag, or null when nothing was logged, so the
     * assertions check the most recent warning.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private static String warning() {
        return lastLog("NotificationParams");
    }

    /** Records each call as "name [args]". */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls) {
        // Appends each call as the method name plus Arrays.toString of its arguments, for example
        // onItemsAdded [1, 5]; a call with no arguments is recorded as "name null".
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + Arrays.toString(args));
            // Every call returns null, so only methods that return void or an object type can be
            // recorded; a primitive return type would fail when unboxed.
            return null;
        });
    }

    @Test
    public void readsNotificationParamsWithTheLongKeyFallbackAndNullForBadValues() {
        // The title exists only under the long gcm.notification prefix, while the lookups below
        // use the short gcm.n key.
        Bundle data = bundle("gcm.notification.title", "Hi", "gcm.n.flag", "TRUE", "gcm.n.count", "42",
                "gcm.n.event_time", "1700000000000", "gcm.n.arr", "[1,2]");
        PluginBridge bridge = new PluginBridge(data);
        // Writing a short-key title after the bridge is built still leaves Hi as the answer.
        data.putString("gcm.n.title", "x");
        assertEquals("Hi", bridge.getStringParam("gcm.n.title"));
        // Upper-case TRUE still reads as true.
        assertTrue(bridge.getBooleanParam("gcm.n.flag"));
        assertEquals(Integer.valueOf(42), bridge.getIntParam("gcm.n.count"));
        assertEquals(Long.valueOf(1700000000000L), bridge.getEventTime());
        assertEquals(2, bridge.getJsonArrayParam("gcm.n.arr").length());

        // Unparseable values give null rather than throwing, and the int and JSON-array readers
        // log a warning that names the key without its prefix.
        bridge = params("gcm.n.count", "x", "gcm.n.event_time", "soon", "gcm.n.arr", "[");
        assertNull(bridge.getIntParam("gcm.n.count"));
        assertEquals("Couldn't parse value of count(x) into an int", warning());
        assertNull(bridge.getEventTime());
        assertNull(bridge.getJsonArrayParam("gcm.n.arr"));
        assertEquals("Malformed JSON for key arr: [, falling back to default", warning());
        // A null Bundle is rejected at construction with a NullPointerException whose message is
        // the parameter name.
        assertEquals("data", assertThrows(NullPointerException.class, () -> new PluginBridge((Bundle) null))
                .getMessage());
    }

    @Test
    public void readsLightSettingsAndVibrateTimingsAndSkipsInvalidOnes() {
        // The colour string is parsed to an opaque ARGB int, so #FF0000 becomes 0xFFFF0000,
        // followed by the two numbers unchanged.
        assertArrayEquals(new int[] {0xFFFF0000, 100, 200},
                params("gcm.n.light_settings", "[\"#FF0000\",100,200]").getLightSettings());
        // Two entries instead of three make the whole setting null and log a warning.
        assertNull(params("gcm.n.light_settings", "[\"#FF0000\",100]").getLightSettings());
        assertEquals("LightSettings is invalid: [\"#FF0000\",100]. Skipping setting LightSettings",
                warning());
        // Black is what the code rejects as "transparent".
        assertNull(params("gcm.n.light_settings", "[\"#000000\",1,2]").getLightSettings());
        assertEquals("LightSettings is invalid: [\"#000000\",1,2]. Transparent color is invalid. Skipping setting"
                + " LightSettings", warning());

        // A non-numeric entry becomes 0 instead of failing the array, so [100,"x",300] yields
        // {100, 0, 300}.
        assertArrayEquals(new long[] {100, 0, 300},
                params("gcm.n.vibrate_timings", "[100,\"x\",300]").getVibrateTimings());
        // A single timing is rejected as too few.
        assertNull(params("gcm.n.vibrate_timings", "[100]").getVibrateTimings());
        assertEquals("User defined vibrateTimings is invalid: [100]. Skipping setting vibrateTimings.",
                warning());
    }

    @Test
    public void localizesTextFromTheNamedPackagesStrings() {
        // Both ok and fileSizeSuffix are looked up in the android framework package, so they are
        // system resources, not test fixtures.
        android.content.res.Resources res = app.getResources();
        // A title given directly wins over the localization key.
        assertEquals("Direct", params("gcm.n.title", "Direct", "gcm.n.title_loc_key", "ok")
                .getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("OK", params("gcm.n.title_loc_key", "ok").getLocalizedString(res, "android", "gcm.n.title"));
        // The loc args JSON array supplies the format arguments: 5 and MB fill the resource's
        // placeholders to give 5 MB.
        assertEquals("5 MB", params("gcm.n.title_loc_key", "fileSizeSuffix", "gcm.n.title_loc_args", "[5,\"MB\"]")
                .getLocalizedString(res, "android", "gcm.n.title"));

        // An unknown key returns null so the caller falls back to its default; the warning names
        // the full key.
        assertNull(params("gcm.n.title_loc_key", "no_such_string").getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("title_loc_key resource not found: gcm.n.title Default value will be used.",
                warning());
        // One argument where the format needs two is logged as a missing argument and also returns
        // null.
        assertNull(params("gcm.n.title_loc_key", "fileSizeSuffix", "gcm.n.title_loc_args", "[\"5\"]")
                .getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("Missing format argument for title: [5] Default value will be used.", warning());
    }

    @Test
    public void keepsAnalyticsKeysAndReadsTheEventFlag() {
        // getAnalyticsBundle keeps only analytics keys, here google.c.a.c_id and from; the
        // notification title is left out of it but can still be read as a parameter.
        PluginBridge bridge = params("google.c.a.c_id", "5", "from", "/topics/x", "gcm.n.title", "t");
        assertEquals(new HashSet<>(Arrays.asList("google.c.a.c_id", "from")), bridge.getAnalyticsBundle().keySet());
        assertEquals("t", bridge.getStringParam("gcm.n.title"));

        // The flag is true for 1 under the long key and false for the string true under the short
        // key.
        assertTrue(PluginBridge.hasEventFlag(bundle("gcm.notification.e", "1")));
        assertFalse(PluginBridge.hasEventFlag(bundle("gcm.n.e", "true")));
        // Removes the gcm.n. prefix, leaving the bare key that the warnings use.
        assertEquals("event_time", PluginBridge.stripGcmPrefix("gcm.n.event_time"));
    }

    @Test
    public void gatesWebAndAndroidLogsOnTheStoredSettings() {
        SharedPreferences prefs = app.getSharedPreferences("logs", 0);
        // LogSettings reads these preference keys; the stored web threshold is 2.
        prefs.edit().putBoolean("areWebLogsEnabled", true).putInt("webLogsLevel", 2)
                .putBoolean("areAndroidLogsEnabled", true).commit();
        ServiceLocator.getInstance().services.put(LogSettings.class, new LogSettings(prefs));
        PluginBridge bridge = new PluginBridge(0, false);
        // With the stored web level of 2, level 2 passes and level 1 does not.
        assertTrue(bridge.isWebLogEnabled(2));
        assertFalse(bridge.isWebLogEnabled(1));
        // No Android level is stored; with that, 3 passes and 2 does not.
        assertTrue(bridge.isAndroidLogEnabled(3));
        assertFalse(bridge.isAndroidLogEnabled(2));
        // Console errors are logged under the WebViewConsole tag as three labelled lines.
        bridge.logWebConsoleError(7, "m", "p");
        assertEquals("Message: m\nLine Number: 7\nSourceId: p", lastLog("WebViewConsole"));
        // Once LogSettings is unregistered, the same bridge reports web logging off even for level
        // 3.
        ServiceLocator.getInstance().services.clear();
        assertFalse(bridge.isWebLogEnabled(3));
    }

    /**
     * Attaches a real child view whose layout params point back to a holder with the given
     * position and flags, so the bridge reaches holders through the list's children.
     */
    private static FlagBytesRecord child(RecyclerView list, int position, int flags) {
        View view = new View(list.getContext());
        FlagBytesRecord holder = new FlagBytesRecord(view, position);
        holder.flags = flags;
        view.setLayoutParams(new LayoutParamsRecord(holder));
        list.addView(view);
        return holder;
    }

    @Test
    public void keepsRecyclerViewPositionsInStep() {
        RecyclerView list = new RecyclerView(app);
        PluginBridge bridge = new PluginBridge(list, 0);
        List<String> calls = new ArrayList<>();
        // Swapping the layout manager for a recorder lets each dispatched op be checked by method
        // name and arguments.
        list.g0 = recorder(RecyclerView.LayoutManager.class, calls);
        // Commands 1, 2, 4 and 8 map to added, removed, updated and moved; 3 matches none and
        // records nothing.
        for (int command : new int[] {1, 2, 4, 8, 3}) {
            bridge.dispatchUpdateOp(new ChangeOp(command, command, 5));
        }
        assertEquals(Arrays.asList("onItemsAdded [1, 5]", "onItemsRemoved [2, 5]", "onItemsUpdated [4, 5]",
                "onItemsMoved [8, 5]"), calls);

        FlagBytesRecord two = child(list, 2, 0);
        FlagBytesRecord three = child(list, 3, 0);
        FlagBytesRecord ignored = child(list, 4, 128);
        FlagBytesRecord cachedThree = new FlagBytesRecord(null, 3);
        FlagBytesRecord cachedFive = new FlagBytesRecord(null, 5);
        list.b.cachedViews.addAll(Arrays.asList(cachedThree, cachedFive));
        // Marks positions 3 and 4 (start 3, count 2). The holder at 2 is outside the range and
        // unchanged, and the one at 3 gains flags 2 and 1024. The flag-128 holder at 4 is skipped.
        // The cached holder at 3 gets flag 2 and leaves the cache, while the cached holder at 5
        // stays.
        bridge.markRangeUpdated(3, 2);
        assertEquals(Arrays.asList(0, 2 | 1024, 128, 2), Arrays.asList(two.flags, three.flags, ignored.flags,
                cachedThree.flags));
        assertTrue(((LayoutParamsRecord) three.itemView.getLayoutParams()).insetsDirty && list.Y0);
        assertEquals(Collections.singletonList(cachedFive), list.b.cachedViews);

        // Inserting 2 items at 3 raises positions from 3 upward by 2, so 3 becomes 5 and the
        // cached 5 becomes 7. Position 2 is below the start, and the flag-128 holder stays at 4.
        bridge.offsetPositionsForInsert(3, 2);
        assertEquals(Arrays.asList(2, 5, 4, 7), Arrays.asList(two.position, three.position, ignored.position,
                cachedFive.position));
        assertTrue(list.U0.structureChanged && list.X0);
        // Moving from 5 to 2 sends the holder at 5 to 2 and shifts those at 2 to 4 up by one, so 2
        // becomes 3 and 4 becomes 5. The cached holder at 7 lies outside the span.
        bridge.offsetPositionsForMove(5, 2);
        assertEquals(Arrays.asList(3, 2, 5, 7), Arrays.asList(two.position, three.position, ignored.position,
                cachedFive.position));

        // A holder whose view is in the hidden list is passed over, so the lookup for 9 finds the
        // later visible one. Once that view is removed nothing matches 9, and the holder at 8 with
        // flag 4 is not returned.
        list.e.hiddenViews.add(child(list, 9, 0).itemView);
        FlagBytesRecord shown = child(list, 9, 0);
        child(list, 8, 4);
        assertSame(shown, bridge.findViewHolderAt(9));
        list.removeView(shown.itemView);
        assertNull(bridge.findViewHolderAt(9));
        assertNull(bridge.findViewHolderAt(8));
    }

    @Test
    public void completesTasksFuturesCountersRegistriesAndStreams() {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // Kind 0 completes the TaskCompletionSource with the result, or with an exception carrying
        // the error text.
        new PluginBridge(done, 0).onResult("x");
        new PluginBridge(failed, 0).onError("bad");
        assertEquals(Arrays.asList("x", "bad"), Arrays.asList(done.result, failed.exception.getMessage()));

        int[] counts = {0, 0};
        support.ClosableResource resource = () -> counts[0]++;
        work.PendingTask task = () -> counts[1]++;
        // Across onFailure and onSuccess, kind 3 closes the resource exactly once and kind 4 runs
        // the task exactly once, as the counts of 1 confirm.
        new PluginBridge(resource, 3).onFailure(new IOException());
        new PluginBridge(resource, 3).onSuccess(null);
        new PluginBridge(task, 4).onSuccess(null);
        new PluginBridge(task, 4).onFailure(new IOException());
        assertArrayEquals(new int[] {1, 1}, counts);

        // Kind 11 makes the delegate an AtomicLong, which increment raises from 0 to 1.
        PluginBridge counter = new PluginBridge(11);
        counter.increment();
        assertEquals(1, ((AtomicLong) counter.delegate).get());

        // Kind 6 keeps a registry by entry key and keeps duplicates. Clearing the returned list
        // leaves the stored size at 2, so lookup hands out a separate list.
        PluginBridge registry = new PluginBridge(6);
        registry.register(new StateEntry("k"));
        registry.register(new StateEntry("k"));
        registry.lookup("k").clear();
        assertEquals(2, registry.lookup("k").size());
        assertTrue(registry.lookup("none").isEmpty());

        ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);
        PluginBridge handOff = new PluginBridge(in, 0);
        // The stream is handed out once; the second take returns null.
        assertSame(in, handOff.takeInputStream());
        assertNull(handOff.takeInputStream());
    }

    @Test
    public void logsAndRecordsProfileInstallResults() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        PluginBridge bridge = new PluginBridge(receiver, 0);
        // Code 1 logs RESULT_INSTALL_SUCCESS. Code 7 logs RESULT_IO_EXCEPTION with the cause
        // attached and is stored as the receiver's result code.
        bridge.onResultReceived(1, null);
        IOException cause = new IOException("disk");
        bridge.onResultReceived(7, cause);
        assertEquals(7, receiver.resultCode);
        // The diagnostic goes to the same ProfileInstaller tag, so the three messages read back in
        // call order.
        bridge.onDiagnosticReceived();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Arrays.asList("RESULT_INSTALL_SUCCESS", "RESULT_IO_EXCEPTION", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
                Arrays.asList(logs.get(0).msg, logs.get(1).msg, logs.get(2).msg));
        assertSame(cause, logs.get(1).throwable);
    }

    @Test
    public void logsTheErrorEventOnlyForAnEmptyOrigin() {
        PluginBridge bridge = new PluginBridge(new MeasurementLogger());
        Bundle event = bundle("reason", "r");
        // With an empty origin the passed name is ignored, and an _err event is logged under
        // origin auto with the given params.
        bridge.interceptEvent("", "ignored", event);
        assertTrue(lastLog("FA").contains("origin=auto, name=_err, params=Bundle[{reason=r}]"));
        // Any non-empty origin is refused with IllegalStateException.
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class,
                () -> bridge.interceptEvent("app", "x", event)).getMessage());
    }

    private static boolean playStoreCheck(Context context) {
        MeasurementLog log = new MeasurementLog("FA");
        // The log is marked initialized before the check so that its messages under the FA tag can
        // be read back.
        log.initialized = true;
        return new PluginBridge(new MeasurementComponent(new MeasurementHost(context, log))).checkPlayStoreVersion();
    }

    @Test
    public void checksThePlayStoreVersion() {
        // With no store package installed, the check fails and logs the reason.
        assertFalse(playStoreCheck(app));
        assertTrue(lastLog("FA").startsWith("Failed to retrieve Play Store version for Install Referrer: "));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // 80837299 fails and 80837300 passes, so 80837300 is the lowest accepted versionCode; each
        // install replaces the earlier package info.
        for (int version : new int[] {80837299, 80837300}) {
            store.versionCode = version;
            shadowOf(app.getPackageManager()).installPackage(store);
            assertEquals(version == 80837300, playStoreCheck(app));
        }
        // A context whose PackageManager is null makes the check fail with its own log line
        // instead of throwing.
        assertFalse(playStoreCheck(new ContextWrapper(app) {
            @Override
            public PackageManager getPackageManager() {
                return null;
            }
        }));
        assertEquals("Failed to get PackageManager for Install Referrer Play Store compatibility check", lastLog("FA"));
    }

    @Test
    public void repliesToNotificationPermissionRequests() {
        List<String> calls = new ArrayList<>();
        PluginBridge bridge = new PluginBridge(recorder(ResultHandler.class, calls), 0);
        // q(true) answers success with true; w() reports that another request is in progress, as
        // an error with code permissionRequestInProgress and null details.
        bridge.q(true);
        bridge.w();
        assertEquals(Arrays.asList("success [true]", "error [permissionRequestInProgress, Another permission request"
                + " is already in progress, null]"), calls);
    }

    @Test
    public void storesTheAuthTokenAndSendsAuthWhenConnected() {
        Connection connection = new Connection(new DbLogger("Connection"));
        PluginBridge bridge = new PluginBridge(new Repository(new DbLogger("Repo"), connection), 0);
        // While disconnected, the token is only stored and nothing is queued.
        bridge.onTokenChanged("t1");
        assertEquals("t1", connection.authToken);
        assertTrue(connection.outbox.isEmpty());
        connection.connected = true;
        // Once connected, a new token sends auth with its value, and a null token clears it and
        // sends unauth with {}.
        bridge.onTokenChanged("t2");
        bridge.onTokenChanged(null);
        assertNull(connection.authToken);
        assertEquals(Arrays.asList("auth t2", "unauth {}"), connection.outbox);
    }

    @Test
    public void stopsThePrimaryListenOfACompleteViewAndEveryListenOtherwise() {
        // Each pair is whether the view is complete and whether the path is the root. Only a
        // complete view at a non-root path stops q1 alone and leaves q2; the other two cases stop
        // every listen.
        for (boolean[] completeAndRoot : new boolean[][] {{true, false}, {false, false}, {true, true}}) {
            Connection backend = new Connection(null);
            ListenTree tree = new ListenTree(backend);
            backend.listens.addAll(Arrays.asList("q1", "q2"));
            tree.specs.addAll(backend.listens);
            SyncView view = new SyncView(completeAndRoot[0],
                    new ArrayList<>(Arrays.asList(new QueryEntry("q1"), new QueryEntry("q2"))));
            NodePath path = completeAndRoot[1] ? new NodePath() : new NodePath("a");
            assertNull(new PluginBridge(tree, 0).visit(path, view, null));
            boolean onlyPrimary = completeAndRoot[0] && !completeAndRoot[1];
            assertEquals(onlyPrimary ? Collections.singleton("q2") : Collections.emptySet(), backend.listens);
            // In every case the tree's spec set stays equal to the backend's listens.
            assertEquals(backend.listens, tree.specs);
        }
    }

    @Test
    public void buildsANewStorePerGetAndSendsHeadersWithAnOptionalGetPayload() {
        PluginBridge provider = new PluginBridge(new inject.ContextHolder(app), 0);
        // get builds a new DataStore on each call, wired to the held context.
        DataStore store = (DataStore) provider.get();
        assertNotSame(store, provider.get());
        assertSame(app, store.source.context);
        assertSame(MapConfig.DEFAULT, store.defaults.a);

        ClientStream call = new ClientStream(new ClientStream.Method("svc/M"));
        Headers headers = new Headers();
        // A null payload gives the method path with a leading slash and a non-GET call.
        new PluginBridge(call, 0).sendWithTrace(headers, null);
        assertEquals(Arrays.asList("/svc/M", false, headers), Arrays.asList(call.state.path, call.useGet,
                call.state.headers));
        // A payload is appended after ? in Base64, so bytes 1, 2, 3 become AQID, and the call
        // switches to GET.
        new PluginBridge(call, 0).sendWithTrace(headers, new byte[] {1, 2, 3});
        assertEquals(Arrays.asList("/svc/M?AQID", true), Arrays.asList(call.state.path, call.useGet));
    }

    @Test
    public void otherConstructorsSetUpTheirDelegates() {
        // A set of bindings becomes a map from each binding's key class to its value.
        assertEquals(Collections.singletonMap(BridgeKey.class, "v"),
                new PluginBridge(Collections.singleton(new BridgeBinding("v"))).delegate);
        Range<Integer> fps = new Range<>(15, 30);
        // Only the AeFpsRangeLegacyQuirk in the list supplies the delegate, its fps range; the
        // other quirk is passed over.
        assertSame(fps, new PluginBridge(new g0_2(Arrays.asList(new ExtraCroppingQuirk(),
                new AeFpsRangeLegacyQuirk(fps)))).delegate);
        ExtraCroppingQuirk cropping = new ExtraCroppingQuirk();
        // The int-only constructor reads the quirk from QuirkRegistry.current, which the @After
        // hook resets.
        QuirkRegistry.current = new g0_2(Collections.singletonList(cropping));
        assertSame(cropping, new PluginBridge(0).delegate);
        EditText text = new EditText(app);
        assertSame(text, ((InputHelper) new PluginBridge(text).delegate).text);

        ApiClient client = new ApiClient();
        client.api.connected = true;
        int[] ran = {0};
        // The client is already connected, so the callback runs straight away inside the
        // constructor.
        new PluginBridge(client, () -> ran[0]++);
        assertEquals(1, ran[0]);
    }

    @Test
    public void viewsTheDecodedBarcode() {
        zzu code = new zzu();
        code.zza = 256;
        code.zzb = "raw";
        code.zzc = "disp";
        code.zzd = 8;
        code.zze = new Point[] {new Point(1, 5), new Point(4, 2)};
        code.zzg = new zzu.Phone();
        code.zzg.zzb = "555";
        code.zzm = new zzu.Contact();
        // The null phone entry is dropped, so the contact has one phone.
        code.zzm.zzd = new zzu.Phone[] {null, code.zzg};
        code.zzm.zzf = new String[] {"u"};
        code.zzl = new zzu.Event();
        code.zzl.zzg = new zzu.DateTime();
        code.zzl.zzg.zzh = "20240101";
        code.zzn = new zzu.License();
        code.zzn.zzn = "US";
        PluginBridge view = new PluginBridge(code, 0);
        // The bounding box spans the min and max of the corner points: x from 1 and 4, y from 2
        // and 5, giving Rect(1, 2, 4, 5).
        assertEquals(Arrays.asList(256, "raw", "disp", 8, new Rect(1, 2, 4, 5)), Arrays.asList(view.getFormat(),
                view.getRawValue(), view.getDisplayValue(), view.getValueType(), view.getBoundingBox()));
        assertEquals("555", view.getPhone().number);
        ContactInfo contact = view.getContactInfo();
        assertEquals("555", contact.phones.get(0).number);
        assertEquals(Arrays.asList(1, 0, 0, null), Arrays.asList(contact.phones.size(), contact.emails.size(),
                contact.addresses.size(), contact.name));
        assertEquals(Collections.singletonList("u"), contact.urls);
        assertNull(view.getCalendarEvent().f);
        assertEquals("20240101", ((DateTimeValue) view.getCalendarEvent().g).rawValue);
        assertEquals("US", view.getDriverLicense().zzn);
        assertEquals(Arrays.asList(null, null, null, null, null, null), Arrays.asList(view.getEmail(),
                view.getSms(), view.getUrl(), view.getWifi(), view.getGeoPoint(), view.getRawBytes()));
        // With no points, the min and max keep their starting extremes, so the box comes back
        // inverted rather than null.
        code.zze = new Point[0];
        assertEquals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE),
                view.getBoundingBox());
        // Only a missing point array gives null.
        code.zze = null;
        assertNull(view.getBoundingBox());
    }
}
