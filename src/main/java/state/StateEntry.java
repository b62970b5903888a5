/*
 * An immutable entry named by its key, which MultiIndex groups entries by.
 */
package state;

public final class StateEntry {
    public final String key;

    public StateEntry(String key) {
        this.key = key;
    }
}
