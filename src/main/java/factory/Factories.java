/*
 * Static-only factory whose create wraps its arguments in a DataStore and returns it typed as
 * Object.
 */
package factory;

import io.flutter.plugins.googlemaps.n_2;
import maps.ContextSource;

public final class Factories {
    private Factories() {
    }

    /** Builds a new store on every call. */
    public static Object create(n_2 defaults, ContextSource source) {
        return new DataStore(defaults, source);
    }
}
