/*
 * Api keeps a connected flag and a list of BridgeListener objects. zzf always adds the listener
 * and, if connected is already true, completes it at once with a null error, which BridgeListener
 * passes on as success.
 */
package apiclient;

import adapter.BridgeListener;
import java.util.ArrayList;

/**
 * An API client whose connection reports completion to the listeners registered on it.
 */
public final class ApiClient {
    public final Api api = new Api();

    public static final class Api {
        public final ArrayList<BridgeListener> listeners = new ArrayList<>();
        public boolean connected;

        /** Registers the listener; when already connected it is told at once. */
        public void zzf(BridgeListener listener) {
            listeners.add(listener);
            if (connected) {
                listener.onComplete(null);
            }
        }
    }
}
