/*
 * Logs a message at debug level under the given tag.
 */
package core;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
