package settings;

/**
 * Marks a receiver of a setting toggle.
 */
public interface SettingListener {
}
