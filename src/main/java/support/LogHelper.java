/*
 * A static logging helper with a private constructor, so it is never instantiated.
 */
package support;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    /** Appends tail to the builder and logs the whole text as an error under tag. */
    public static void appendAndLog(StringBuilder builder, String tail, String tag) {
        // The builder is changed: tail stays appended after the call.
        Log.e(tag, builder.append(tail).toString());
    }
}
