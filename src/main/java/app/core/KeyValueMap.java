/*
 * The map is a plain HashMap, so it has no locking of its own.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A live map of custom keys; readers and writers hold this object's lock.
 */
public final class KeyValueMap {
    public final Map<String, String> contents = new HashMap<>();
}
