/*
 * Holds the preferences, key and separator of a string queue, plus an in-memory deque.
 */
package storage;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

/**
 * A queue of strings kept in the preferences under one key, each item followed by the separator.
 */
public final class PreferenceQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    /**
     * The constructor does not load anything from the preferences, so the deque stays empty until
     * filled.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
