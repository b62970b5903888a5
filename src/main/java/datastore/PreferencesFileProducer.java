/*
 * Adds nothing to ContextSource; the context and kind go to its constructor unchanged.
 */
package datastore;

import android.content.Context;
import maps.ContextSource;

/**
 * The context source of a preferences store, under the name the scanner uses.
 */
public final class PreferencesFileProducer extends ContextSource {
    public PreferencesFileProducer(Context context, int kind) {
        super(context, kind);
    }
}
