/*
 * Groups entries into a hash map of hash sets keyed by each entry's key, creating a set on first
 * use.
 */
package registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import state.StateEntry;

/**
 * Indexes entries by key, a set of entries per key.
 */
public final class MultiIndex {
    public final Map<String, HashSet<StateEntry>> entries;

    public MultiIndex(int initialCapacity) {
        entries = new HashMap<>(initialCapacity);
    }

    public void add(StateEntry entry) {
        // A null key is allowed, since HashMap accepts one.
        HashSet<StateEntry> set = entries.get(entry.key);
        if (set == null) {
            set = new HashSet<>();
            entries.put(entry.key, set);
        }
        // StateEntry does not override equals, so the set drops only the same object added twice.
        set.add(entry);
    }
}
