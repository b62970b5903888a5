/*
 * Checks DispatchTask, which selects an action by integer id and applies it to the target object,
 * across storage, UI, executor, lifecycle and connection-pool targets. Each test builds the target
 * and sets the fields the action reads. It then runs the task synchronously through the run helper
 * and asserts on the target's fields, SharedPreferences, ShadowLog or the main looper. Work that
 * goes through a Handler is observed only after ShadowLooper idles the main looper.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.phonepe.intent.sdk.ui.TransactionActivity;
import deferred.DeferredExecutor;
import deferredtask.DeferredTask;
import executors.SerialExecutor;
import futures.CancellableFuture;
import handlers.MessageHandler;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.t_2;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import keys.KeysSerializer;
import loader.LoaderState;
import messaging.IntentRequest;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import reporting.StatusReporter;
import screen.RunnableSlot;
import screen.ScreenReporter;
import startup.EngineLoader;
import storage.PreferenceQueue;
import usermeta.UserMetadata;
import widgets.UpdateScheduler;
import work.WorkHandle;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void run(Object target, int taskId) {
        new DispatchTask(target, taskId).run();
    }

    /**
     * Opens private preferences by file name, so the tests can read back what the tasks wrote
     * there.
     */
    private SharedPreferences preferences(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void changedUserIdIsStoredOnceForTheSession() {
        UserMetadata metadata = new UserMetadata("s1", new MetadataStore(app));
        metadata.userId.set("u1", true);
        // Task 0 writes the marked user id to the session-s1-user file and clears the mark.
        run(metadata, 0);
        assertEquals("u1", preferences("session-s1-user").getString("userId", null));
        assertFalse(metadata.userId.isMarked());
        metadata.userId.set("u2", false);
        // An unmarked change is not written, so u1 stays stored.
        run(metadata, 0);
        assertEquals("u1", preferences("session-s1-user").getString("userId", null));
    }

    @Test
    public void markedKeysAreStoredAsASnapshot() {
        KeysSerializer serializer = new KeysSerializer(new UserMetadata("s1", new MetadataStore(app)), true);
        serializer.pendingTask.set("queued");
        serializer.keyMap.getReference().contents.put("k", "v");
        serializer.keyMap.set(serializer.keyMap.getReference(), true);
        // Task 1 stores the marked key map as the file's whole contents, then clears the queued
        // task and the mark.
        run(serializer, 1);
        assertEquals(Collections.singletonMap("k", "v"), preferences("session-s1-internal-keys").getAll());
        assertNull(serializer.pendingTask.get());
        assertFalse(serializer.keyMap.isMarked());
    }

    @Test
    public void transactionScreenShowsItsProgress() {
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        run(activity, 2);
        assertEquals(View.VISIBLE, activity.f.getVisibility());
        assertEquals(View.INVISIBLE, activity.c.getVisibility());
    }

    @Test
    public void queueIsSavedWithTheSeparatorAfterEachItem() {
        PreferenceQueue queue = new PreferenceQueue(preferences("queue"), "q", ",");
        queue.queue.addAll(Arrays.asList("a", "b"));
        // Task 3 joins the queue with the separator after every item, trailing one included, so a
        // and b give a,b,.
        run(queue, 3);
        assertEquals("a,b,", preferences("queue").getString("q", null));
    }

    @Test
    public void slowIntentIsLoggedAndCompleted() {
        IntentRequest request = new IntentRequest(new Intent("com.ex.A"));
        // Task 4 logs the slow intent under the FirebaseMessaging tag and completes the result
        // with null.
        run(request, 4);
        assertEquals("Service took too long to process intent: com.ex.A finishing.",
                ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
        assertTrue(request.result.complete);
        assertNull(request.result.result);
    }

    @Test
    public void deferredTasksRunInOrderUntilBlocked() {
        DeferredExecutor executor = new DeferredExecutor();
        StringBuilder ran = new StringBuilder();
        DeferredTask last = new DeferredTask(() -> ran.append("3"));
        // The second task sets blocker as a side effect, since an assignment's value is the
        // StringBuilder. After it, the executor stops and task 3 stays pending.
        executor.pending.addAll(Arrays.asList(new DeferredTask(() -> ran.append("1")),
                new DeferredTask(() -> executor.blocker = ran.append("2")), last));
        run(executor, 5);
        assertEquals("12", ran.toString());
        assertEquals(Collections.singletonList(last), executor.pending);
    }

    @Test
    public void singleHandOffs() {
        StatusReporter reporter = new StatusReporter();
        // Each id here does one step: 6 marks the reporter FAILED, 14 logs the screen name, 15
        // clears the scheduled flag, 16 sets value to false, and 17 makes the engine's JNI
        // prefetch fonts.
        run(reporter, 6);
        assertEquals("FAILED", reporter.status);
        run(new ScreenReporter("home"), 14);
        assertEquals("Screen shown: home", ShadowLog.getLogsForTag("ScreenReporter").get(0).msg);
        UpdateScheduler scheduler = new UpdateScheduler();
        scheduler.scheduled = true;
        run(scheduler, 15);
        assertFalse(scheduler.scheduled);
        t_2 platformView = new t_2();
        run(platformView, 16);
        assertEquals(Boolean.FALSE, platformView.value);
        FlutterJNI jni = new FlutterJNI();
        run(new EngineLoader(new LoaderState(jni)), 17);
        assertTrue(jni.fontManagerPrefetched);
        int[] calls = {0};
        // Task 19 posts to the handler, so the callback runs only after the main looper is idled.
        run(new MessageHandler(Looper.getMainLooper(), () -> calls[0]++), 19);
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[0]);
    }

    @Test
    public void workRunsOnTheSerialExecutorAndAFutureIsCancelled() {
        int[] calls = {0};
        // Task 7 hands the work to its SerialExecutor; with Runnable::run as the backing executor,
        // the work has run before the assertion.
        run(new WorkHandle(new SerialExecutor(Runnable::run), () -> calls[0]++), 7);
        assertEquals(1, calls[0]);
        CancellableFuture<String> future = new CancellableFuture<>(() -> "v");
        run(future, 10);
        assertTrue(future.isCancelled());
    }

    @Test
    public void processSendsPauseBeforeStopOnlyWhenNothingIsResumed() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.pauseSent = false;
        owner.resumedCounter = 1;
        // With one activity still resumed, task 11 sends no event.
        run(owner, 11);
        assertTrue(owner.registry.events.isEmpty());
        owner.resumedCounter = 0;
        owner.stopSent = false;
        // With none resumed and stop not yet sent, task 11 dispatches ON_PAUSE then ON_STOP and
        // sets both sent flags.
        run(owner, 11);
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), owner.registry.events);
        assertTrue(owner.pauseSent && owner.stopSent);
    }

    /**
     * Counts recreate calls instead of really recreating, so the test can see whether task 12
     * asked for it.
     */
    public static final class CountingActivity extends Activity {
        int recreated;

        @Override
        public void recreate() {
            recreated++;
        }
    }

    @Test
    public void activityIsRecreatedOnceUnlessFinishing() {
        CountingActivity activity = Robolectric.buildActivity(CountingActivity.class).setup().get();
        run(activity, 12);
        assertEquals(1, activity.recreated);
        activity.finish();
        // Once the activity is finishing, task 12 does not recreate it again.
        run(activity, 12);
        assertEquals(1, activity.recreated);
    }

    @Test
    public void slotRunsItsActionOnceAndKeepsItWhenItThrows() {
        RunnableSlot slot = new RunnableSlot();
        int[] calls = {0};
        slot.pending = () -> calls[0]++;
        run(slot, 13);
        // Task 13 runs the stored action and empties the slot, so the second run does nothing.
        run(slot, 13);
        assertEquals(1, calls[0]);
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        slot.pending = failing;
        // An action that throws stays in the slot, so it is still there for a later run.
        assertThrows(IllegalStateException.class, () -> run(slot, 13));
        assertSame(failing, slot.pending);
    }

    @Test
    public void cleanupEvictsIdleConnectionsPastKeepAliveOrOverTheLimit() {
        long now = System.nanoTime();
        // The first argument, 5, is what the test name treats as the idle limit; the keep-alive is
        // 1,000,000,000 ns, one second. The connection went idle two seconds ago, past the
        // keep-alive, so task 18 evicts and closes it.
        RealConnectionPool stale = new RealConnectionPool(5, 1_000_000_000L);
        RealConnection old = new RealConnection(new Socket(), now - 2_000_000_000L);
        stale.d.add(old);
        stale.f = true;
        run(stale, 18);
        assertTrue(stale.d.isEmpty() && old.e.isClosed());
        assertFalse(stale.f);
        // A limit of 0 evicts even a fresh connection; with an unlimited keep-alive, only the
        // limit can cause the eviction.
        RealConnectionPool full = new RealConnectionPool(0, Long.MAX_VALUE);
        RealConnection fresh = new RealConnection(new Socket(), now);
        full.d.add(fresh);
        run(full, 18);
        assertTrue(full.d.isEmpty() && fresh.e.isClosed());
    }
}
