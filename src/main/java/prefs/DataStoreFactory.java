/*
 * Forwards to Factories.create, which takes a ContextSource, so the producer must be one and
 * becomes the store's source.
 */
package prefs;

import datastore.PreferencesFileProducer;
import factory.Factories;
import io.flutter.plugins.googlemaps.n_2;

public final class DataStoreFactory {
    private DataStoreFactory() {
    }

    /** Builds a new store on every call. */
    public static Object create(n_2 defaults, PreferencesFileProducer producer) {
        return Factories.create(defaults, producer);
    }
}
