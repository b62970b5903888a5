/*
 * Looks up hidden activity-thread members once, when the class loads, and uses them to stop an
 * activity that a recreation destroyed without stopping. queueStop reads the activity's token and
 * thread through the cached fields and checks that the activity is still the expected instance. It
 * then posts the stop to the front of the main queue, trying the three-argument stop first and
 * falling back to the two-argument one. The static fields initialize in declaration order, so
 * activityThreadClass is set before the findMethod calls that read it.
 */
package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The activity-thread members that recreate an activity below API 28, found by reflection. A member
 * that can't be found is null; nothing here throws while the class loads.
 */
public final class RecreateHelper {
    /**
     * Bound to the main looper when the class loads, so the posted stop runs on the main thread
     * whichever thread calls queueStop.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * If the class is absent this is null; getDeclaredMethod on it then throws
     * NullPointerException, which findMethod catches, so every method field below becomes null.
     */
    private static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    /**
     * Looked up on Activity itself and read from the activity being recreated; null if Activity
     * does not declare the field.
     */
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * queueStop tries this three-argument form first and uses the two-argument form below only
     * when this one is null.
     */
    public static final Method stopMethodThreeArgs = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopMethodTwoArgs = findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private RecreateHelper() {
    }

    /**
     * Stops the activity on the activity thread when it is still the one being recreated (same token
     * and instance), as the relaunch destroyed it without stopping it. Returns whether a stop was queued.
     */
    static boolean queueStop(Object token, int hash, Activity activity) {
        try {
            // Any reflective failure here, including a null field, lands in the outer catch and
            // returns false.
            Object currentToken = tokenField.get(activity);
            // The token is compared by reference, and the hash must match the one recorded for the
            // watched instance; either mismatch means another activity and nothing is queued.
            if (currentToken != token || activity.hashCode() != hash) {
                return false;
            }
            // Read before posting, so the lambda captures the thread object rather than reading
            // the activity later.
            Object activityThread = mainThreadField.get(activity);
            // Posting at the front makes the stop run before the other messages already queued on
            // the main thread.
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (stopMethodThreeArgs != null) {
                        stopMethodThreeArgs.invoke(activityThread, currentToken, false, "recreation");
                    } else {
                        // If both stop methods are null, this call throws NullPointerException,
                        // which the catch below logs.
                        stopMethodTwoArgs.invoke(activityThread, currentToken, false);
                    }
                } catch (Throwable t) {
                    Log.e("RecreateHelper", "Exception while invoking performStopActivity", t);
                }
            });
            // True means only that the stop was posted, not that it ran or succeeded.
            return true;
        } catch (Throwable t) {
            Log.e("RecreateHelper", "Exception while fetching field values", t);
            return false;
        }
    }

    private static Class<?> findClass(String name) {
        try {
            // Any failure, including an error while initializing the class, gives null.
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            // Opens the non-public field for reads; only fields declared on Activity itself, not
            // on its superclasses, are found.
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        try {
            // Throws NullPointerException when activityThreadClass is null, which the catch turns
            // into a null result.
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
