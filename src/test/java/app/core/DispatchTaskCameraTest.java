/*
 * Runs DispatchTask against camera objects and checks that each task id moves CameraImpl through
 * its states only from the states it expects. The camera uses a Robolectric CameraManager holding
 * one camera, 0, and a main-looper Handler. Device callbacks therefore arrive only when the test
 * idles the main looper. Each test sets the state or error code directly, runs a task, and reads
 * back the state, error code or CameraImpl log.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import availability.AvailabilityCallbackWrapper;
import camera.CameraImpl;
import camera.CameraState;
import camera.OpenRequest;
import camera.RequestBatcher;
import camera.SessionObserver;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import retry.ReopenTask;
import session.CameraHandle;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskCameraTest {
    private CameraImpl camera;

    @Before
    public void setUp() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The id matches the camera added to the shadow manager just above.
        camera = new CameraImpl(manager, "0", new Handler(Looper.getMainLooper()));
    }

    /**
     * Builds and runs the task synchronously on the test thread; anything it posts to the Handler
     * waits for the looper.
     */
    private static void run(Object target, int taskId) {
        new DispatchTask(target, taskId).run();
    }

    /**
     * Reads the newest CameraImpl message; it throws if nothing was logged yet.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CameraImpl");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void pendingOpenOpensTheDeviceAndDeliversOnOpenedThenTheDeviceCloses() {
        camera.errorCode = CameraDevice.StateCallback.ERROR_CAMERA_DEVICE;
        // Task 8 leaves the camera as it is in the initial INITIALIZED state.
        run(new OpenRequest(camera), 8);
        assertEquals(CameraState.INITIALIZED, camera.state);
        camera.state = CameraState.PENDING_OPEN;
        // From PENDING_OPEN the task starts opening at once. OPENED and the reset error code
        // arrive only after the looper delivers the device callback.
        run(new OpenRequest(camera), 8);
        assertEquals(CameraState.OPENING, camera.state);
        ShadowLooper.idleMainLooper();
        assertEquals(CameraState.OPENED, camera.state);
        assertEquals(0, camera.errorCode);
        CameraDevice device = camera.device;
        // Task 21 closes the device, after which creating a request throws.
        run(device, 21);
        assertThrows(IllegalStateException.class, () -> device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
    }

    @Test
    public void onOpenedIsDeliveredOnlyWhenOpened() {
        camera.errorCode = 4;
        // Task 9 clears the error code only in OPENED; the first run, in the default state, keeps
        // 4.
        run(new CameraHandle(camera), 9);
        assertEquals(4, camera.errorCode);
        camera.state = CameraState.OPENED;
        run(new CameraHandle(camera), 9);
        assertEquals(0, camera.errorCode);
    }

    @Test
    public void configAndCloseFinishesTheCloseOnlyWithoutPendingSessions() {
        camera.state = CameraState.RELEASING;
        camera.configAndCloseActive = true;
        camera.configAndCloseRequested = true;
        // From RELEASING, task 20 clears both config-and-close flags and the camera becomes
        // RELEASED.
        run(camera, 20);
        assertFalse(camera.configAndCloseActive || camera.configAndCloseRequested);
        assertEquals(CameraState.RELEASED, camera.state);
        camera.state = CameraState.CLOSING;
        // In CLOSING, a pending session makes the task throw IllegalStateException.
        camera.pendingSessions.add("session");
        assertThrows(IllegalStateException.class, () -> run(camera, 20));
        camera.state = CameraState.OPENED;
        // In another state, such as OPENED, the task logs the state it finished in.
        run(camera, 20);
        assertTrue(lastLog().endsWith("finished while in state: OPENED"));
    }

    @Test
    public void configAndCloseInReopeningOpensOrSchedulesAForcedReopen() {
        camera.state = CameraState.REOPENING;
        // From REOPENING with no error, the task opens straight away.
        run(camera, 20);
        assertEquals(CameraState.OPENING, camera.state);
        ShadowLooper.idleMainLooper();
        camera.state = CameraState.REOPENING;
        // With ERROR_CAMERA_IN_USE, the task logs the error and stays REOPENING; idling alone is
        // not enough, and one more second of looper time lets the delayed reopen reach OPENED.
        camera.errorCode = CameraDevice.StateCallback.ERROR_CAMERA_IN_USE;
        run(camera, 20);
        assertTrue(lastLog().endsWith("in error: ERROR_CAMERA_IN_USE"));
        ShadowLooper.idleMainLooper();
        assertEquals(CameraState.REOPENING, camera.state);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(CameraState.OPENED, camera.state);
        assertNotNull(camera.device);
    }

    @Test
    public void reopenRunsUnlessCancelledAndOnlyWhileReopening() {
        ReopenTask reopen = new ReopenTask(camera.stateCallback);
        reopen.cancelled = true;
        camera.state = CameraState.REOPENING_QUIRK;
        // A cancelled reopen leaves REOPENING_QUIRK alone. Uncancelled, it opens; running it again
        // in OPENING throws because it acts only while reopening.
        run(reopen, 22);
        assertEquals(CameraState.REOPENING_QUIRK, camera.state);
        reopen.cancelled = false;
        run(reopen, 22);
        assertEquals(CameraState.OPENING, camera.state);
        assertThrows(IllegalStateException.class, () -> run(reopen, 22));
    }

    @Test
    public void pendingBatchIsSubmittedAndClearedEvenWhenSubmitThrows() {
        List<List<Object>> sent = new ArrayList<>();
        RequestBatcher batcher = new RequestBatcher(sent::add);
        batcher.pending.add("r1");
        // Task 23 sends the pending list as one batch and empties it.
        run(batcher, 23);
        assertEquals(Arrays.asList(Arrays.asList("r1")), sent);
        assertTrue(batcher.pending.isEmpty());
        RequestBatcher failing = new RequestBatcher(batch -> {
            throw new IllegalStateException("closed");
        });
        failing.pending.add("r2");
        // The pending list is emptied even when the submit throws, so the next run does not resend
        // the failed batch.
        assertThrows(IllegalStateException.class, () -> run(failing, 23));
        assertTrue(failing.pending.isEmpty());
    }

    @Test
    public void everySessionObserverIsNotified() {
        List<SessionObserver> notified = new ArrayList<>();
        SessionObserver first = new SessionObserver(notified::add);
        SessionObserver second = new SessionObserver(notified::add);
        // Task 24 notifies every observer in the set's iteration order, which LinkedHashSet keeps
        // as insertion order.
        run(new LinkedHashSet<>(Arrays.asList(first, second)), 24);
        assertEquals(Arrays.asList(first, second), notified);
    }

    @Test
    public void accessPrioritiesChangeReachesTheWrappedCallback() {
        int[] calls = {0};
        // Task 25 forwards the access-priorities change to the wrapped callback once.
        run(new AvailabilityCallbackWrapper(new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAccessPrioritiesChanged() {
                calls[0]++;
            }
        }), 25);
        assertEquals(1, calls[0]);
    }
}
