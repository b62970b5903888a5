/*
 * Pairs a context with a MeasurementLog, and checkInitialized guards code that needs a ready
 * logger.
 */
package measurement;

import android.content.Context;

/**
 * The measurement host: the context it runs in and its logger.
 */
public class MeasurementHost {
    public final Context context;
    public final MeasurementLog log;

    public MeasurementHost(Context context, MeasurementLog log) {
        this.context = context;
        this.log = log;
    }

    /** Throws IllegalStateException when the logger is missing or not yet initialized. */
    public static void checkInitialized(MeasurementLog log) {
        // The null check comes first so that a missing logger is told apart from an uninitialized
        // one.
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!log.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
