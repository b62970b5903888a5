package state;

/**
 * An empty interface that the registry accepts for adding and removing listeners.
 */
public interface StateListener {
}
