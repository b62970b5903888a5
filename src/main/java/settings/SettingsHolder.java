/*
 * Pairs a shared map with the key this setting uses in it; the map is not copied.
 */
package settings;

import java.util.Map;

/**
 * One setting: its key in the backing store.
 */
public final class SettingsHolder {
    public final Map<String, Object> store;
    public final String key;

    public SettingsHolder(Map<String, Object> store, String key) {
        this.store = store;
        this.key = key;
    }
}
