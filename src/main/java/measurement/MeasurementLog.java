/*
 * Writes through android.util.Log under one tag. The inner Channel is non-static, so each channel
 * reads its owner's tag.
 */
package measurement;

import android.util.Log;

/**
 * The measurement logger: its tag, whether it is initialized, and its warning channel.
 */
public final class MeasurementLog {
    public final String tag;
    /**
     * Starts false and is set from outside; MeasurementHost.checkInitialized rejects the log until
     * then.
     */
    public boolean initialized;
    public final Channel warning = new Channel(Log.WARN);

    public MeasurementLog(String tag) {
        this.tag = tag;
    }

    public String getLogTag() {
        return tag;
    }

    /** Logs at one priority under the logger's tag. */
    public final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void logValue(Object value, String message) {
            // For example, value 3 with message "count" logs "count: 3".
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
