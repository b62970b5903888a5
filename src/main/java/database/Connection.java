/*
 * Records outgoing messages as text in outbox and tracks active listens in a set.
 */
package database;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * The persistent connection: its auth token, the requests queued to send, and the server
 * listens it holds.
 */
public final class Connection implements ListenBackend {
    public final DbLogger log;
    public String authToken;
    public boolean connected;
    public final ArrayList<String> outbox = new ArrayList<>();
    public final HashSet<Object> listens = new HashSet<>();

    public Connection(DbLogger log) {
        this.log = log;
    }

    public boolean isConnected() {
        return connected;
    }

    public void sendAuth(boolean restoreState) {
        // Example: token abc queues the text auth abc.
        outbox.add("auth " + authToken);
    }

    public void sendAction(String action, boolean isSensitive, Map<?, ?> data, Object onComplete) {
        outbox.add(action + " " + data);
    }

    @Override
    public void stopListening(Object listenKey) {
        // Removing a key that is not held leaves the set unchanged.
        listens.remove(listenKey);
    }
}
