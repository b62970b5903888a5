/*
 * Creates one instance on first use and then expects prepare before restore. The preferences field
 * stays null until prepare runs, so calling restore first throws a NullPointerException.
 */
package app.scanner;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One shared storage per app over one SharedPreferences file.
 */
public final class PreferenceStorage {
    private static PreferenceStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public SharedPreferences preferences;
    /** The entries found by the last restore. */
    public Map<String, ?> restored;
    private final Context context;

    private PreferenceStorage(Context context) {
        this.context = context;
    }

    public static synchronized PreferenceStorage getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the singleton from holding an activity; later
            // calls ignore their context argument.
            instance = new PreferenceStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** Opens the preferences file. */
    public void prepare() {
        preferences = context.getSharedPreferences("app.scanner.PreferenceStorage", Context.MODE_PRIVATE);
    }

    /** Loads the stored entries. */
    public void restore() {
        lock.lock();
        try {
            restored = preferences.getAll();
        } finally {
            lock.unlock();
        }
    }
}
