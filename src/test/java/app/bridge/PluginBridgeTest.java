package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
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
import barcode.PhoneEntry;
import channel.ResultHandler;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;
import contact.ContactInfo;
import database.Connection;
import database.DbLogger;
import database.ListenTree;
import database.NodePath;
import database.Repository;
import database.SyncView;
import details.StructuredDetails;
import di.ServiceLocator;
import factory.DataStore;
import input.InputHelper;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import maps.MapConfig;
import measurement.MeasurementComponent;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementLogger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import query.QueryEntry;
import quirks.QuirkRegistry;
import recycler.ChangeOp;
import recycler.FlagBytesRecord;
import recycler.LayoutParamsRecord;
import rpc.Headers;
import settings.LogSettings;
import state.StateEntry;
import stream.ClientStream;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearGlobals() {
        ServiceLocator.getInstance().services.clear();
        QuirkRegistry.current = new g0_2(Collections.emptyList());
    }

    private static PluginBridge params(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new PluginBridge(data);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** An implementation of the interface that records each call as "name arg,arg". */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + Arrays.toString(args));
            return null;
        });
    }

    @Test
    public void readsTypedNotificationParamsWithTheLongKeyFallback() {
        Bundle data = new Bundle();
        data.putString("gcm.notification.title", "Hi");
        data.putString("gcm.n.flag", "TRUE");
        data.putString("gcm.n.count", "42");
        data.putString("gcm.n.event_time", "1700000000000");
        data.putString("gcm.n.arr", "[1,2]");
        PluginBridge bridge = new PluginBridge(data);
        data.putString("gcm.n.title", "changed later");
        assertEquals("Hi", bridge.getStringParam("gcm.n.title"));
        assertTrue(bridge.getBooleanParam("gcm.n.flag"));
        assertTrue(params("gcm.n.flag", "1").getBooleanParam("gcm.n.flag"));
        assertFalse(params("gcm.n.flag", "yes").getBooleanParam("gcm.n.flag"));
        assertEquals(Integer.valueOf(42), bridge.getIntParam("gcm.n.count"));
        assertEquals(Long.valueOf(1700000000000L), bridge.getEventTime());
        assertEquals(2, bridge.getJsonArrayParam("gcm.n.arr").length());
        assertNull(bridge.getStringParam("gcm.n.missing"));
        assertNull(bridge.getIntParam("gcm.n.missing"));
    }

    @Test
    public void unparseableNotificationParamsGiveNullWithAWarning() {
        PluginBridge bridge = params("gcm.n.count", "x", "gcm.n.event_time", "soon", "gcm.n.arr", "[");
        assertNull(bridge.getIntParam("gcm.n.count"));
        assertEquals("Couldn't parse value of count(x) into an int", lastLog("NotificationParams"));
        assertNull(bridge.getEventTime());
        assertEquals("Couldn't parse value of event_time(soon) into a long", lastLog("NotificationParams"));
        assertNull(bridge.getJsonArrayParam("gcm.n.arr"));
        assertEquals("Malformed JSON for key arr: [, falling back to default", lastLog("NotificationParams"));
        try {
            new PluginBridge((Bundle) null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("data", e.getMessage());
        }
    }

    @Test
    public void readsLightSettingsAndVibrateTimingsAndSkipsInvalidOnes() {
        assertArrayEquals(new int[] {0xFFFF0000, 100, 200},
                params("gcm.n.light_settings", "[\"#FF0000\",100,200]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"#FF0000\",100]").getLightSettings());
        assertEquals("LightSettings is invalid: [\"#FF0000\",100]. Skipping setting LightSettings",
                lastLog("NotificationParams"));
        // Opaque black is the value the code rejects as "transparent".
        assertNull(params("gcm.n.light_settings", "[\"#000000\",1,2]").getLightSettings());
        assertEquals("LightSettings is invalid: [\"#000000\",1,2]. Transparent color is invalid. Skipping setting"
                + " LightSettings", lastLog("NotificationParams"));
        assertNull(params("gcm.n.light_settings", "[\"nope\",1,2]").getLightSettings());
        assertNull(params().getLightSettings());

        assertArrayEquals(new long[] {100, 0, 300},
                params("gcm.n.vibrate_timings", "[100,\"x\",300]").getVibrateTimings());
        assertNull(params("gcm.n.vibrate_timings", "[100]").getVibrateTimings());
        assertEquals("User defined vibrateTimings is invalid: [100]. Skipping setting vibrateTimings.",
                lastLog("NotificationParams"));
    }

    @Test
    public void localizesTextFromTheNamedPackagesStrings() {
        android.content.res.Resources res = app.getResources();
        assertEquals("Direct", params("gcm.n.title", "Direct", "gcm.n.title_loc_key", "ok")
                .getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("OK", params("gcm.n.title_loc_key", "ok").getLocalizedString(res, "android", "gcm.n.title"));
        PluginBridge sized = params("gcm.n.title_loc_key", "fileSizeSuffix", "gcm.n.title_loc_args", "[\"5\",\"MB\"]");
        assertEquals("5 MB", sized.getLocalizedString(res, "android", "gcm.n.title"));
        assertArrayEquals(new Object[] {"a", "1"}, params("gcm.n.title_loc_args", "[\"a\",1]")
                .getLocalizedArgs("gcm.n.title"));

        assertNull(params("gcm.n.title_loc_key", "no_such_string").getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("title_loc_key resource not found: gcm.n.title Default value will be used.",
                lastLog("NotificationParams"));
        assertNull(params("gcm.n.title_loc_key", "fileSizeSuffix", "gcm.n.title_loc_args", "[\"5\"]")
                .getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("Missing format argument for title: [5] Default value will be used.", lastLog("NotificationParams"));
    }

    @Test
    public void keepsAnalyticsKeysAndReadsTheEventFlag() {
        Bundle data = new Bundle();
        data.putString("google.c.a.c_id", "5");
        data.putString("from", "/topics/x");
        data.putString("gcm.n.title", "t");
        PluginBridge bridge = new PluginBridge(data);
        assertEquals(new HashSet<>(Arrays.asList("google.c.a.c_id", "from")), bridge.getAnalyticsBundle().keySet());
        assertEquals("t", bridge.getStringParam("gcm.n.title"));

        Bundle flag = new Bundle();
        flag.putString("gcm.notification.e", "1");
        assertTrue(PluginBridge.hasEventFlag(flag));
        flag.putString("gcm.notification.e", "true");
        assertFalse(PluginBridge.hasEventFlag(flag));
        assertEquals("event_time", PluginBridge.stripGcmPrefix("gcm.n.event_time"));
        assertEquals("x", PluginBridge.stripGcmPrefix("x"));
    }

    @Test
    public void gatesWebAndAndroidLogsOnTheStoredSettings() {
        SharedPreferences prefs = app.getSharedPreferences("logs", 0);
        prefs.edit().putBoolean("areWebLogsEnabled", true).putInt("webLogsLevel", 2)
                .putBoolean("areAndroidLogsEnabled", true).commit();
        ServiceLocator.getInstance().services.put(LogSettings.class, new LogSettings(prefs));
        PluginBridge bridge = new PluginBridge(0, false);
        assertTrue(bridge.isWebLogEnabled(2));
        assertFalse(bridge.isWebLogEnabled(1));
        assertTrue(bridge.isAndroidLogEnabled(3));
        assertFalse(bridge.isAndroidLogEnabled(2));
        bridge.logWebConsoleError(7, "boom", "page.js");
        assertEquals("Message: boom\nLine Number: 7\nSourceId: page.js", lastLog("WebViewConsole"));
        ServiceLocator.getInstance().services.clear();
        assertFalse(bridge.isWebLogEnabled(3));
    }

    private static FlagBytesRecord child(RecyclerView list, int position, int flags) {
        View view = new View(list.getContext());
        FlagBytesRecord holder = new FlagBytesRecord(view, position);
        holder.flags = flags;
        view.setLayoutParams(new LayoutParamsRecord(holder));
        list.addView(view);
        return holder;
    }

    private static FlagBytesRecord cached(RecyclerView list, int position) {
        FlagBytesRecord holder = new FlagBytesRecord(new View(list.getContext()), position);
        list.b.cachedViews.add(holder);
        return holder;
    }

    @Test
    public void keepsRecyclerViewPositionsInStep() {
        RecyclerView list = new RecyclerView(app);
        PluginBridge bridge = new PluginBridge(list, 0);
        List<String> calls = new ArrayList<>();
        list.g0 = recorder(RecyclerView.AdapterCallback.class, calls);
        for (int command : new int[] {1, 2, 4, 8, 3}) {
            bridge.dispatchUpdateOp(new ChangeOp(command, command, 5));
        }
        assertEquals(Arrays.asList("onItemsAdded [1, 5]", "onItemsRemoved [2, 5]", "onItemsUpdated [4, 5]",
                "onItemsMoved [8, 5]"), calls);

        FlagBytesRecord two = child(list, 2, 0);
        FlagBytesRecord three = child(list, 3, 0);
        FlagBytesRecord four = child(list, 4, 0);
        FlagBytesRecord ignored = child(list, 4, 128);
        FlagBytesRecord cachedThree = cached(list, 3);
        FlagBytesRecord cachedFive = cached(list, 5);
        bridge.markRangeUpdated(3, 2);
        assertEquals(0, two.flags);
        assertEquals(2 | 1024, three.flags);
        assertTrue(((LayoutParamsRecord) four.itemView.getLayoutParams()).insetsDirty);
        assertEquals(128, ignored.flags);
        assertEquals(Collections.singletonList(cachedFive), list.b.cachedViews);
        assertEquals(2, cachedThree.flags);
        assertTrue(list.Y0);

        bridge.offsetPositionsForInsert(3, 2);
        assertEquals(Arrays.asList(2, 5, 6, 4, 7), Arrays.asList(two.position, three.position, four.position,
                ignored.position, cachedFive.position));
        assertTrue(list.U0.structureChanged && list.X0);

        bridge.offsetPositionsForMove(5, 2);
        assertEquals(Arrays.asList(3, 2, 6, 5, 7), Arrays.asList(two.position, three.position, four.position,
                ignored.position, cachedFive.position));

        FlagBytesRecord hidden = child(list, 9, 0);
        list.e.hiddenViews.add(hidden.itemView);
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
        new PluginBridge(done, 0).onResult("x");
        assertEquals("x", done.result);
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new PluginBridge(failed, 0).onError("bad");
        assertEquals("bad", failed.exception.getMessage());

        int[] closed = {0};
        int[] ran = {0};
        new PluginBridge((support.ClosableResource) () -> closed[0]++, 3).onFailure(new IOException());
        new PluginBridge((support.ClosableResource) () -> closed[0]++, 3).onSuccess(null);
        new PluginBridge((work.PendingTask) () -> ran[0]++, 4).onSuccess(null);
        new PluginBridge((work.PendingTask) () -> ran[0]++, 4).onFailure(new IOException());
        assertEquals(1, closed[0]);
        assertEquals(1, ran[0]);

        PluginBridge counter = new PluginBridge(11);
        counter.increment();
        counter.increment();
        assertEquals(2, ((AtomicLong) counter.delegate).get());

        PluginBridge registry = new PluginBridge(6);
        StateEntry first = new StateEntry("k");
        registry.register(first);
        registry.register(new StateEntry("k"));
        registry.register(new StateEntry("other"));
        List<?> found = registry.lookup("k");
        assertEquals(2, found.size());
        assertTrue(found.contains(first));
        found.clear();
        assertEquals(2, registry.lookup("k").size());
        assertTrue(registry.lookup("none").isEmpty());

        ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);
        PluginBridge handOff = new PluginBridge(in, 0);
        assertSame(in, handOff.takeInputStream());
        assertNull(handOff.takeInputStream());
    }

    @Test
    public void logsAndRecordsProfileInstallResults() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        PluginBridge bridge = new PluginBridge(receiver, 0);
        bridge.onResultReceived(1, null);
        assertEquals(1, receiver.resultCode);
        assertEquals("RESULT_INSTALL_SUCCESS", lastLog("ProfileInstaller"));
        IOException cause = new IOException("disk");
        bridge.onResultReceived(7, cause);
        assertEquals(7, receiver.resultCode);
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("ProfileInstaller").get(1);
        assertEquals("RESULT_IO_EXCEPTION", error.msg);
        assertSame(cause, error.throwable);
        bridge.onDiagnosticReceived();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", lastLog("ProfileInstaller"));
    }

    @Test
    public void logsTheErrorEventOnlyForAnEmptyOrigin() {
        PluginBridge bridge = new PluginBridge(new MeasurementLogger());
        Bundle event = new Bundle();
        event.putString("reason", "r");
        bridge.interceptEvent("", "ignored", event);
        assertTrue(lastLog("FA").startsWith("Logging event: origin=auto, name=_err, params=Bundle[{reason=r}]"));
        try {
            bridge.interceptEvent("app", "x", event);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unexpected call on client side", e.getMessage());
        }
    }

    private static boolean playStoreCheck(android.content.Context context) {
        MeasurementLog log = new MeasurementLog("FA");
        log.initialized = true;
        return new PluginBridge(new MeasurementComponent(new MeasurementHost(context, log))).checkPlayStoreVersion();
    }

    @Test
    public void checksThePlayStoreVersion() {
        assertFalse(playStoreCheck(app));
        assertTrue(lastLog("FA").startsWith("Failed to retrieve Play Store version for Install Referrer: "));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837299;
        shadowOf(app.getPackageManager()).installPackage(store);
        assertFalse(playStoreCheck(app));
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        assertTrue(playStoreCheck(app));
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
        bridge.q(true);
        bridge.w();
        assertEquals(Arrays.asList("success [true]", "error [permissionRequestInProgress, Another permission request"
                + " is already in progress, null]"), calls);
    }

    @Test
    public void storesTheAuthTokenAndSendsAuthWhenConnected() {
        Connection connection = new Connection(new DbLogger("Connection"));
        PluginBridge bridge = new PluginBridge(new Repository(new DbLogger("Repo"), connection), 0);
        bridge.onTokenChanged("t1");
        assertEquals("t1", connection.authToken);
        assertTrue(connection.outbox.isEmpty());
        connection.connected = true;
        bridge.onTokenChanged("t2");
        bridge.onTokenChanged(null);
        assertNull(connection.authToken);
        assertEquals(Arrays.asList("auth t2", "unauth {}"), connection.outbox);
    }

    @Test
    public void stopsThePrimaryListenOfACompleteViewAndEveryListenOtherwise() {
        for (Object[] row : new Object[][] {{true, "a"}, {false, ""}, {true, ""}}) {
            Connection backend = new Connection(new DbLogger("Connection"));
            ListenTree tree = new ListenTree(backend);
            backend.listens.addAll(Arrays.asList("q1", "q2"));
            tree.specs.addAll(Arrays.asList("q1", "q2"));
            SyncView view = new SyncView((Boolean) row[0],
                    new ArrayList<>(Arrays.asList(new QueryEntry("q1"), new QueryEntry("q2"))));
            NodePath path = row[1].equals("") ? new NodePath() : new NodePath((String) row[1]);
            assertNull(new PluginBridge(tree, 0).visit(path, view, null));
            boolean onlyPrimary = (Boolean) row[0] && !path.isEmpty();
            assertEquals(onlyPrimary ? Collections.singleton("q2") : Collections.emptySet(), backend.listens);
            assertEquals(backend.listens, tree.specs);
        }
    }

    @Test
    public void buildsANewStorePerGetAndSendsHeadersWithAnOptionalGetPayload() {
        PluginBridge provider = new PluginBridge(new inject.ContextHolder(app), 0);
        DataStore store = (DataStore) provider.get();
        assertNotSame(store, provider.get());
        assertSame(app, store.source.context);
        assertSame(MapConfig.DEFAULT, store.defaults.a);

        ClientStream call = new ClientStream(new ClientStream.Method("pkg.Service/Call"));
        Headers headers = new Headers();
        PluginBridge sender = new PluginBridge(call, 0);
        sender.sendWithTrace(headers, null);
        assertEquals("/pkg.Service/Call", call.state.path);
        assertFalse(call.useGet);
        sender.sendWithTrace(headers, new byte[] {1, 2, 3});
        assertEquals("/pkg.Service/Call?AQID", call.state.path);
        assertTrue(call.useGet);
        assertSame(headers, call.state.headers);
    }

    @Test
    public void otherConstructorsSetUpTheirDelegates() {
        assertEquals(Collections.singletonMap(BridgeKey.class, "v"),
                new PluginBridge(Collections.singleton(new BridgeBinding("v"))).delegate);
        assertEquals(Collections.emptyMap(), new PluginBridge(Collections.emptySet()).delegate);

        Range<Integer> fps = new Range<>(15, 30);
        assertSame(fps, new PluginBridge(new g0_2(Arrays.asList(new ExtraCroppingQuirk(),
                new AeFpsRangeLegacyQuirk(fps)))).delegate);
        assertNull(new PluginBridge(new g0_2(Collections.emptyList())).delegate);
        ExtraCroppingQuirk cropping = new ExtraCroppingQuirk();
        assertNull(new PluginBridge(0).delegate);
        QuirkRegistry.current = new g0_2(Collections.singletonList(cropping));
        assertSame(cropping, new PluginBridge(0).delegate);
        assertTrue(new PluginBridge(25).delegate instanceof Handler);

        EditText text = new EditText(app);
        assertSame(text, ((InputHelper) new PluginBridge(text).delegate).text);

        ApiClient client = new ApiClient();
        client.api.connected = true;
        int[] ran = {0};
        PluginBridge bridge = new PluginBridge(client, () -> ran[0]++);
        assertEquals(8, bridge.kind);
        assertEquals(1, ran[0]);
        try {
            new PluginBridge((provider.ProviderRef) null);
            fail();
        } catch (NullPointerException expected) {
            // The provider reference is required.
        }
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
        code.zzg.zza = 1;
        code.zzg.zzb = "555";
        code.zzm = new zzu.Contact();
        code.zzm.zzd = new zzu.Phone[] {null, code.zzg};
        code.zzm.zzf = new String[] {"u"};
        code.zzl = new zzu.Event();
        code.zzl.zza = "meeting";
        code.zzl.zzg = new zzu.DateTime();
        code.zzl.zzg.zzh = "20240101";
        code.zzn = new zzu.License();
        code.zzn.zza = "DL";
        code.zzn.zzn = "US";
        PluginBridge view = new PluginBridge(code, 0);
        assertEquals(Arrays.asList(256, "raw", "disp", 8), Arrays.asList(view.getFormat(), view.getRawValue(),
                view.getDisplayValue(), view.getValueType()));
        assertEquals(new Rect(1, 2, 4, 5), view.getBoundingBox());
        assertSame(code.zze, view.getCornerPoints());
        PhoneEntry phone = view.getPhone();
        assertEquals("555", phone.number);
        assertEquals(1, phone.type);
        ContactInfo contact = view.getContactInfo();
        assertNull(contact.name);
        assertEquals("555", contact.phones.get(0).number);
        assertEquals(1, contact.phones.size());
        assertEquals(Collections.singletonList("u"), contact.urls);
        assertTrue(contact.emails.isEmpty() && contact.addresses.isEmpty());
        StructuredDetails event = view.getCalendarEvent();
        assertEquals("meeting", event.a);
        assertNull(event.f);
        assertEquals("20240101", ((DateTimeValue) event.g).rawValue);
        DriverLicense licence = view.getDriverLicense();
        assertEquals(Arrays.asList("DL", "US"), Arrays.asList(licence.zza, licence.zzn));
        assertNull(view.getEmail());
        assertNull(view.getSms());
        assertNull(view.getUrl());
        assertNull(view.getWifi());
        assertNull(view.getGeoPoint());
        assertNull(view.getRawBytes());

        code.zze = new Point[0];
        assertEquals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE),
                view.getBoundingBox());
        code.zze = null;
        assertNull(view.getBoundingBox());
        code.zzf = new zzu.Email();
        code.zzf.zzb = "a@b.c";
        code.zzh = new zzu.Pair();
        code.zzh.zza = "hello";
        code.zzj = new zzu.Pair();
        code.zzj.zzb = "https://x";
        code.zzi = new zzu.Wifi();
        code.zzi.zza = "net";
        code.zzi.zzc = 2;
        code.zzk = new zzu.Geo();
        code.zzk.zza = 1.5;
        assertEquals("a@b.c", view.getEmail().address);
        assertEquals("hello", view.getSms().first);
        assertEquals("https://x", view.getUrl().second);
        assertEquals(Arrays.asList("net", 2), Arrays.asList(view.getWifi().ssid, view.getWifi().encryptionType));
        assertEquals(1.5, view.getGeoPoint().lat, 0);
    }
}
