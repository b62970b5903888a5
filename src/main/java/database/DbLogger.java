package database;

import android.util.Log;

public final class DbLogger {
    public final String tag;

    public DbLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message, Throwable error, Object... args) {
        // Formatting runs only when args are given, so a message holding % with no args is logged
        // as written.
        Log.d(tag, args.length == 0 ? message : String.format(message, args), error);
    }
}
