/*
 * Exercises ScannerWrapper, whose many constructors accept different delegates: storage, services,
 * tasks, futures, barcode data, image readers, views, flows and fragment managers. Its methods
 * hand each call on to whichever delegate it holds. Most tests wrap a real object or a reflective
 * proxy, call one method and compare what reached the delegate. calls is a list that proxies and
 * callbacks append to, so its order records the order of delegate calls. Robolectric supplies the
 * application context, the shared preferences and the captured log.
 */
package app.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.util.Size;
import android.view.View;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.core.impl.A0_2;
import androidx.camera.core.impl.C0_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.g0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.recyclerview.widget.RecyclerView;
import app.di.ContextHolder;
import channel.ParcelableItem;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.phonepe.intent.sdk.api.PhonePe;
import concurrent.ResultCompleter;
import config.TargetOptions;
import contact.ContactInfo;
import core.CameraImage;
import core.ImageAnalysisUseCase;
import core.ImageReaderHandle;
import core.ResolutionInfo;
import factory.DataStore;
import flow.ValueCollector;
import flow.ValueFlow;
import futures.ListResultFuture;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import measurement.ConsentStatus;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.UploadController;
import options.ServiceOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import records.TextRecord;
import results.ActivityResultData;
import settings.SettingsHolder;

@RunWith(RobolectricTestRunner.class)
public class ScannerWrapperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void sharedStorageIsRestoredOnceAndCleared() {
        // Seeds the preference file that the storage restores from, before the singleton is built.
        context.getSharedPreferences("app.scanner.PreferenceStorage", 0).edit().putString("k", "v").commit();
        // Clears the static singleton so that this test sees a fresh restore.
        ScannerWrapper.instance = null;
        ScannerWrapper wrapper = ScannerWrapper.getInstance(context);
        // getInstance keeps a single instance, so the second call neither builds nor restores
        // again.
        assertSame(wrapper, ScannerWrapper.getInstance(context));
        PreferenceStorage storage = (PreferenceStorage) wrapper.delegate;
        assertEquals("v", storage.restored.get("k"));
        // clearCache must empty the preferences and leave the storage lock released.
        wrapper.clearCache();
        assertTrue(storage.preferences.getAll().isEmpty());
        assertFalse(storage.lock.isLocked());
    }

    @Test
    public void consentCodeOfOneCharacterMapsToAStatus() {
        assertEquals(ConsentStatus.GRANTED, ScannerWrapper.forConsentCode("1").delegate);
        // Only a one-character code maps to a status: "1" gives GRANTED, while null, the empty
        // string and longer codes such as "10" all give UNINITIALIZED.
        for (String code : new String[] {null, "", "10"}) {
            assertEquals(ConsentStatus.UNINITIALIZED, ScannerWrapper.forConsentCode(code).delegate);
        }
    }

    @Test
    public void measurementLogCheckUsesTheLoggerTagOnceInitialized() {
        MeasurementLog log = new MeasurementLog("FA");
        ScannerWrapper wrapper = new ScannerWrapper(new MeasurementService(context, log), new ServiceOptions());
        // Until the log is marked initialized, isLoggable throws rather than returning false.
        assertThrows(IllegalStateException.class, wrapper::isLoggable);
        log.initialized = true;
        // Once the log is initialized, the answer follows the platform log level for the tag FA,
        // which stays false until DEBUG is enabled.
        assertFalse(wrapper.isLoggable());
        ShadowLog.setLoggable("FA", Log.DEBUG);
        assertTrue(wrapper.isLoggable());
    }

    @Test
    public void cachedSettingsAreReadFromTheRecordDirectory() throws Exception {
        // Only baseDir matters here, because the settings file is looked up under it.
        TextRecord record = new TextRecord(null, null, null, null, null, null, null);
        record.baseDir = context.getCacheDir();
        ScannerWrapper wrapper = new ScannerWrapper(record);
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE);
        // A missing file gives null and logs that the file does not exist.
        assertNull(wrapper.readCachedSettings());
        assertEquals("Settings file does not exist.", lastLog("FirebaseCrashlytics").msg);
        java.nio.file.Path file = context.getCacheDir().toPath().resolve("com.crashlytics.settings.json");
        Files.write(file, "{\"a\":1}".getBytes());
        // Valid JSON is parsed and returned as an object.
        assertEquals(1, wrapper.readCachedSettings().getInt("a"));
        Files.write(file, "not json".getBytes());
        // Content that cannot be parsed also gives null, but with a different log message.
        assertNull(wrapper.readCachedSettings());
        assertEquals("Failed to fetch cached settings", lastLog("FirebaseCrashlytics").msg);
    }

    /**
     * Returns the newest captured entry for the tag; with no entries, the index of -1 throws.
     */
    private static ShadowLog.LogItem lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1);
    }

    @Test
    public void availabilityResponseReachesTheCallbackOnlyOnSuccess() {
        ScannerWrapper wrapper = new ScannerWrapper(
                proxy(PhonePe.irjuc.class, (p, method, args) -> calls.add(method.getName() + " " + Arrays.asList(args))), 0);
        // Reply template; the code and the available flag are filled in per call.
        String data = "{\"code\":\"%s\",\"data\":{\"available\":%s,\"responseCode\":\"OK\"}}";
        wrapper.handleAvailabilityResponse(String.format(data, "SUCCESS", "true"));
        wrapper.handleAvailabilityResponse(String.format(data, "FAIL", "true"));
        wrapper.handleAvailabilityResponse("{{bad");
        wrapper.reportAvailabilityError(500, "boom");
        // The four inputs give only two callbacks. One is onSuccess carrying the available flag
        // and the response code, and one is onFailure with API_CALL_FAILED; the other two inputs
        // reach no callback at all.
        assertEquals(List.of("onSuccess [true, OK]", "onFailure [false, API_CALL_FAILED]"), calls);
    }

    @Test
    public void tasksCompletersUploadsSettingsAndProvidersAreHandedOn() throws Exception {
        TaskCompletionSource<String> task = new TaskCompletionSource<>();
        new ScannerWrapper(task, 0).completeWithResult("x");
        // completeWithResult sets the task's result, and onError fails the task with the given
        // message.
        assertEquals("x", task.result);
        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        new ScannerWrapper(failed, 0).onError("bad");
        assertEquals("bad", failed.exception.getMessage());
        ListResultFuture future = new ListResultFuture();
        ScannerWrapper wrapper = new ScannerWrapper(future, 0);
        ResultCompleter completer = new ResultCompleter();
        // setCompleter returns a label that names the wrapper and accepts one completer only; a
        // second call throws and keeps the first completer.
        assertEquals("ListFuture[" + wrapper + "]", wrapper.setCompleter(completer));
        assertEquals("The result can only set once!",
                assertThrows(IllegalStateException.class, () -> wrapper.setCompleter(new ResultCompleter())).getMessage());
        assertSame(completer, future.completer);
        UploadController controller = new UploadController();
        // postRequest hands the name and the status on to the controller.
        new ScannerWrapper(controller, 0).postRequest("app", 200, null, null, null);
        assertEquals(List.of("app", 200), List.of(controller.name, controller.status));
        Map<String, Object> store = new HashMap<>();
        // setEnabled stores the flag in the map under the holder's key.
        new ScannerWrapper(new SettingsHolder(store, "flag"), 0).setEnabled(true);
        assertEquals(true, store.get("flag"));
        // get hands back the very value the wrapper was built with.
        assertSame("v", new ScannerWrapper("v", 19).get());
        ScannerWrapper provider = new ScannerWrapper(new ContextHolder(context), 0);
        DataStore made = (DataStore) provider.get();
        // A wrapper built from a ContextHolder makes a new DataStore on each get, each one built
        // over the holder's context.
        assertNotSame(made, provider.get());
        assertSame(context, made.source.context);
    }

    @Test
    public void permissionReplyFollowsTheCodeTable() {
        ScannerWrapper wrapper = new ScannerWrapper(
                proxy(ParcelableItem.class, (p, method, args) -> calls.add(Arrays.asList(args).toString())), 0);
        // The replies follow the code: null grants, the denied code refuses, the pending code is
        // passed on with its message, and any other code becomes the generic error.
        wrapper.replyPermissionResult(null);
        wrapper.replyPermissionResult("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        wrapper.replyPermissionResult("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING");
        wrapper.replyPermissionResult("X");
        assertEquals(List.of("[true]", "[false]", "[MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING, Another request is"
                + " ongoing and multiple requests cannot be handled at once., null]",
                "[MOBILE_SCANNER_GENERIC_ERROR, An unknown error occurred., null]"), calls);
    }

    @Test
    public void quirkLookupAndResolutionInfo() {
        CaptureSessionOnClosedNotCalledQuirk quirk = new CaptureSessionOnClosedNotCalledQuirk();
        // The lookup returns the quirk instance found in the given list.
        assertSame(quirk, new ScannerWrapper(new g0_2(List.of(quirk))).delegate);
        ResolutionInfo info = new ResolutionInfo(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        ScannerWrapper wrapper = new ScannerWrapper(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        // The wrapper matches ResolutionInfo's text and hash code for the same size, crop and
        // rotation.
        assertEquals(List.of(info.toString(), info.hashCode()), List.of(wrapper.toString(), wrapper.hashCode()));
        assertEquals(wrapper, new ScannerWrapper(new Size(640, 480), new Rect(0, 0, 640, 480), 90));
        // Equality includes the rotation, so 90 and 270 differ.
        assertNotEquals(wrapper, new ScannerWrapper(new Size(640, 480), new Rect(0, 0, 640, 480), 270));
    }

    @Test
    public void analysisConfigGetsItsDefaultsAndRejectsAnotherTargetClass() {
        ScannerWrapper wrapper = new ScannerWrapper(0);
        assertSame(wrapper.delegate, wrapper.M());
        assertSame(wrapper.delegate, wrapper.y());
        assertEquals(C0_2.IMAGE_ANALYSIS, wrapper.M().d(A0_2.N));
        assertSame(ImageAnalysisUseCase.class, wrapper.M().d(TargetOptions.TARGET_CLASS));
        // The default target name is the class name plus a 36-character suffix of hex digits and
        // dashes.
        assertTrue(wrapper.M().d(TargetOptions.TARGET_NAME).matches("core\\.ImageAnalysisUseCase-[0-9a-f-]{36}"));
        assertEquals(C0_2.IMAGE_ANALYSIS, wrapper.P().d(A0_2.N));
        Y_2 config = Y_2.i();
        config.p(TargetOptions.TARGET_NAME, "cam");
        // A target name set before construction is kept rather than replaced by the default.
        assertEquals("cam", new ScannerWrapper(config).M().d(TargetOptions.TARGET_NAME));
        Y_2 other = Y_2.i();
        other.p(TargetOptions.TARGET_CLASS, String.class);
        // A config whose target class is another type is refused, and the message ends with that
        // class.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new ScannerWrapper(other))
                .getMessage().endsWith(": class java.lang.String"));
        assertThrows(IllegalArgumentException.class, () -> other.d(A0_2.N));
    }

    /**
     * Builds a dynamic proxy that implements one interface and routes every call to the handler.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Test
    public void imageReaderWrapsImagesAndPassesTheRestOn() {
        // A fake image: getInfo gives an info proxy whose every method returns 123, getWidth gives
        // 640, and any other method gives 480.
        CameraImage image = proxy(CameraImage.class, (p, method, args) -> method.getName().equals("getInfo")
                ? proxy(core.ImageInfo.class, (p2, m2, a2) -> 123L) : method.getName().equals("getWidth") ? 640 : 480);
        Object[] listener = new Object[1];
        // The fake reader logs each method name and remembers the first argument of the last call
        // that had any. It returns the fake image for acquireLatestImage, the running call count
        // for int methods, and null otherwise.
        ImageReaderHandle inner = proxy(ImageReaderHandle.class, (p, method, args) -> {
            calls.add(method.getName());
            listener[0] = args == null ? listener[0] : args[0];
            return method.getName().equals("acquireLatestImage") ? image
                    : method.getReturnType() == int.class ? calls.size() : null;
        });
        ScannerWrapper wrapper = new ScannerWrapper(inner, 0);
        // The wrapped image keeps the width, height and timestamp of the image it wraps.
        CameraImage wrapped = wrapper.acquireLatestImage();
        assertEquals(List.of(640, 480, 123L), List.of(wrapped.getWidth(), wrapped.getHeight(),
                wrapped.getInfo().getTimestamp()));
        assertNull(wrapper.R());
        // The int methods answer 3 to 6, the call count at each call, so each one went to the
        // reader once and in this order.
        assertEquals(List.of(3, 4, 5, 6), List.of(wrapper.O(), wrapper.x(), wrapper.getWidth(), wrapper.getHeight()));
        List<Object> fired = new ArrayList<>();
        wrapper.U(fired::add, Runnable::run);
        ((U_2) listener[0]).a(inner);
        // The listener captured from the reader was fired with the inner reader, yet the callback
        // received the wrapper instead.
        assertEquals(List.of(wrapper), fired);
    }

    @Test
    public void barcodeBoxAndAbsentParts() {
        zzu barcode = new zzu();
        ScannerWrapper wrapper = new ScannerWrapper(new zzyb(barcode), 0);
        // With no corner points there is no box, and every absent part gives null.
        assertNull(wrapper.getBoundingBox());
        Object[] parts = {wrapper.getContact(), wrapper.getBarcodeContent(), wrapper.getCalendar(),
            wrapper.getAddress(), wrapper.getLocation(), wrapper.getSmsInfo(), wrapper.getPhoneInfo(),
            wrapper.getUrl(), wrapper.getGeoPoint(), ScannerWrapper.toDateTime(null)};
        assertArrayEquals(new Object[10], parts);
        barcode.zze = new Point[0];
        // An empty point array gives the inverted extreme box, because no point ever updates the
        // starting minimum and maximum.
        assertEquals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE),
                wrapper.getBoundingBox());
        barcode.zze = new Point[] {new Point(10, 20), new Point(50, 25), new Point(45, 70), new Point(5, 60)};
        // The box spans the corners' extremes: x from 5 to 50 and y from 20 to 70.
        assertEquals(new Rect(5, 20, 50, 70), wrapper.getBoundingBox());
        // The corner points come back as the very array the barcode holds.
        assertSame(barcode.zze, wrapper.getCornerPoints());
    }

    @Test
    public void barcodeValuesComeFromTheirParts() {
        zzu barcode = new zzu();
        barcode.zza = 256;
        barcode.zzb = "raw";
        barcode.zzc = "shown";
        barcode.zzd = 8;
        barcode.zzo = new byte[2];
        barcode.zzf = email("a@b");
        barcode.zzg = new zzu.Phone();
        barcode.zzg.zzb = "555";
        barcode.zzh = new zzu.Pair();
        barcode.zzh.zza = "hi";
        barcode.zzj = new zzu.Pair();
        barcode.zzj.zzb = "https://x";
        barcode.zzi = new zzu.Wifi();
        barcode.zzi.zza = "net";
        barcode.zzk = new zzu.Geo();
        barcode.zzk.zza = 1.5;
        barcode.zzn = new zzu.License();
        barcode.zzn.zza = "first";
        barcode.zzl = new zzu.Event();
        barcode.zzl.zza = "summary";
        barcode.zzl.zzf = new zzu.DateTime();
        barcode.zzl.zzf.zzh = "20240102";
        barcode.zzm = new zzu.Contact();
        barcode.zzm.zza = new zzu.Name();
        barcode.zzm.zza.zza = "Dr";
        // The null email is dropped, leaving one entry, and the single null address leaves the
        // address list empty.
        barcode.zzm.zze = new zzu.Email[] {email("c@d"), null};
        barcode.zzm.zzg = new zzu.Address[] {null};
        ScannerWrapper wrapper = new ScannerWrapper(new zzyb(barcode), 0);
        TextRecord event = wrapper.getContact();
        ContactInfo contact = wrapper.getBarcodeContent();
        // Each getter returns a value from a different part set above. For example, getAddress
        // gives the email address from zzf, and getSmsInfo gives the number from zzg.
        assertEquals(List.of(256, 8, "raw", "shown", 2, "a@b", "555", "hi", "https://x", "net", 1.5, "first"),
                List.of(wrapper.getFormat(), wrapper.getValueFormat(), wrapper.getDescription(),
                        wrapper.getDisplayValue(), wrapper.getRawBytes().length, wrapper.getAddress().address,
                        wrapper.getSmsInfo().number, wrapper.getPhoneInfo().first, wrapper.getUrl().second,
                        wrapper.getLocation().ssid, wrapper.getGeoPoint().lat, wrapper.getCalendar().zza));
        // getContact gives the event part, and getBarcodeContent gives the contact part.
        assertEquals(List.of("summary", "20240102", "Dr", "c@d", 1), List.of(event.a,
                ((barcode.DateTimeValue) event.f).rawValue, contact.name.a, contact.emails.get(0).address,
                contact.emails.size()));
        // Contact lists that were never set come back empty rather than null.
        assertEquals(List.of(List.of(), List.of(), List.of()), List.of(contact.phones, contact.urls, contact.addresses));
    }

    private static zzu.Email email(String address) {
        zzu.Email email = new zzu.Email();
        email.zzb = address;
        return email;
    }

    @Test
    public void removesAListChildAfterClearingItsAnimation() {
        RecyclerView list = new RecyclerView(context);
        View first = new View(context);
        list.addView(first);
        first.startAnimation(new android.view.animation.AlphaAnimation(0f, 1f));
        // Removing the child must also clear its running animation.
        new ScannerWrapper(list, 0).removeItemView(0);
        assertEquals(0, list.getChildCount());
        assertNull(first.getAnimation());
    }

    @Test
    public void dismissSlidesTheViewOutByItsWidth() {
        // Direction 0 slides the view one width toward the end side: +300 in LTR and -300 in RTL.
        // Direction 1 gives -300 in LTR, and direction 2 gives +300 in RTL.
        assertEquals(List.of(300, -300, -300, 300), List.of(dismiss(0, View.LAYOUT_DIRECTION_LTR),
                dismiss(1, View.LAYOUT_DIRECTION_LTR), dismiss(0, View.LAYOUT_DIRECTION_RTL),
                dismiss(2, View.LAYOUT_DIRECTION_RTL)));
        View view = new View(context);
        view.layout(0, 0, 300, 100);
        // When r returns false, the view is not moved and its alpha stays at 1.
        assertFalse(new ScannerWrapper(new SwipeDismissBehavior<View>() {
            @Override
            public boolean r(View child) {
                return false;
            }
        }, 0).dismissView(view));
        assertEquals(List.of(0, 1f), List.of(view.getLeft(), view.getAlpha()));
    }

    /**
     * Lays out a view 300 pixels wide with the given layout direction, dismisses it and returns
     * its final left edge; alpha must reach 0.
     */
    private int dismiss(int direction, int layoutDirection) {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.c = direction;
        // The platform only applies an RTL layout direction when the application declares RTL
        // support.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View view = new View(context);
        view.setLayoutDirection(layoutDirection);
        // Measure and layout give the view its width before the dismissal reads it.
        view.measure(0, 0);
        view.layout(0, 0, 300, 100);
        assertTrue(new ScannerWrapper(behavior, 0).dismissView(view));
        assertEquals(0f, view.getAlpha(), 0f);
        return view.getLeft();
    }

    @Test
    public void collectPassesTheFlowValuesOn() {
        // A flow that emits 1 and then 2, returning the result of the second emit.
        ValueFlow source = (collector, continuation) -> {
            collector.emit(1, continuation);
            return collector.emit(2, continuation);
        };
        // The collector appends each value; add on an ArrayList returns true, so it answers Unit.
        ValueCollector collector = (value, continuation) -> calls.add(value) ? Unit.INSTANCE : null;
        // A continuation with an empty context that ignores its result, which is enough because
        // nothing here suspends.
        new ScannerWrapper(source, 0).collect(collector, new Continuation<Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        assertEquals(List.of(1, 2), calls);
    }

    @Test
    public void intentSenderResultGoesToTheFragmentThatStartedIt() {
        Q_2 manager = new Q_2();
        // Registers a fragment under the id w1 that records each result it receives.
        manager.c.active.put("w1", new Fragment() {
            @Override
            public void q(int requestCode, int resultCode, Intent data) {
                calls.add(List.of(requestCode, resultCode, data));
            }
        });
        ScannerWrapper wrapper = new ScannerWrapper(manager, 0);
        Intent intent = new Intent("done");
        // Two entries are queued: w1 with 42, then gone with 7, an id with no active fragment.
        manager.E.add(new M_2("w1", 42));
        manager.E.add(new M_2("gone", 7));
        wrapper.onIntentSenderResult(new ActivityResultData(Activity.RESULT_OK, intent));
        // The first result goes to w1, together with the request code queued for it.
        assertEquals(List.of(List.of(42, Activity.RESULT_OK, intent)), calls);
        wrapper.onIntentSenderResult(null);
        // The second result finds no fragment for gone, so it is only logged.
        assertEquals("Intent Sender result delivered for unknown Fragment gone", lastLog("FragmentManager").msg);
        wrapper.onIntentSenderResult(null);
        // With both entries used, a further result only logs that no sender was started.
        assertEquals("No IntentSenders were started for " + wrapper, lastLog("FragmentManager").msg);
    }
}
