/*
 * Only state and construction are here. The map starts empty and unmarked, and no write is pending
 * at first.
 */
package keys;

import app.core.KeyValueMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import usermeta.UserMetadata;

/**
 * Stores the custom or internal keys of a session in the background. The key map is marked while
 * it has changes not yet stored; pendingTask holds the one write that is queued.
 */
public final class KeysSerializer {
    public final UserMetadata metadata;
    public final boolean isInternal;
    /**
     * The reference and the mark change together atomically, so a reader never sees a new map with
     * a stale mark.
     */
    public final AtomicMarkableReference<KeyValueMap> keyMap = new AtomicMarkableReference<>(new KeyValueMap(), false);
    public final AtomicReference<Object> pendingTask = new AtomicReference<>();

    public KeysSerializer(UserMetadata metadata, boolean isInternal) {
        this.metadata = metadata;
        this.isInternal = isInternal;
    }
}
