/*
 * EMPTY is the same object as MapConfig.DEFAULT, not a copy.
 */
package datastore;

import maps.MapConfig;

public final class DefaultPreferences {
    /** The default a new preferences store starts from. */
    public static final MapConfig EMPTY = MapConfig.DEFAULT;

    private DefaultPreferences() {
    }
}
