package cache;

/**
 * Marks a reader of cached settings.
 */
public interface SettingsCache {
}
