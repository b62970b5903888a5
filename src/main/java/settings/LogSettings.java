/*
 * Wraps the given preferences in a nested Store, which only hands them back through
 * getPreferences.
 */
package settings;

import android.content.SharedPreferences;

/**
 * The log-gating settings, kept in preferences.
 */
public final class LogSettings {
    public final Store store;

    public LogSettings(SharedPreferences preferences) {
        store = new Store(preferences);
    }

    public static final class Store {
        private final SharedPreferences preferences;

        /**
         * Package-private, so only code in this package, such as LogSettings, can create a Store.
         */
        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public SharedPreferences getPreferences() {
            return preferences;
        }
    }
}
