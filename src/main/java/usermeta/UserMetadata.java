/*
 * Holds a session id, the store to write to, and the user id together with a pending-write mark.
 * AtomicMarkableReference changes the value and the mark together, atomically.
 */
package usermeta;

import app.core.MetadataStore;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The user metadata of one session; the user id is marked while its change is not yet stored.
 */
public final class UserMetadata {
    public final String sessionId;
    public final MetadataStore store;
    /**
     * Starts null and unmarked, so dispatch task 0 writes nothing until a value is set with the
     * mark.
     */
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public UserMetadata(String sessionId, MetadataStore store) {
        this.sessionId = sessionId;
        this.store = store;
    }
}
