/*
 * Holds the two inputs a store is built from, the n_2 defaults and the context source, unchanged.
 */
package factory;

import io.flutter.plugins.googlemaps.n_2;
import maps.ContextSource;

/**
 * A store with its default value and the source of its context.
 */
public final class DataStore {
    public final n_2 defaults;
    public final ContextSource source;

    public DataStore(n_2 defaults, ContextSource source) {
        this.defaults = defaults;
        this.source = source;
    }
}
