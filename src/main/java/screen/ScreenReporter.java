/*
 * Holds a screen name and logs it at info level through a static method that takes the reporter.
 */
package screen;

import android.util.Log;

/**
 * Reports that a screen was shown.
 */
public final class ScreenReporter {
    public final String screenName;

    public ScreenReporter(String screenName) {
        this.screenName = screenName;
    }

    public static void report(ScreenReporter reporter) {
        Log.i("ScreenReporter", "Screen shown: " + reporter.screenName);
    }
}
