/*
 * Writes one info line under the FA tag with the origin, name, params and timestamp.
 */
package measurement;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs analytics events.
 */
public final class MeasurementLogger {
    public void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2,
            long timestampMillis) {
        // params is printed through Bundle's toString.
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params
                + ", timestamp=" + timestampMillis);
    }
}
