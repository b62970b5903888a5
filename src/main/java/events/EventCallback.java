package events;

/**
 * Marks a receiver of event outcomes.
 */
public interface EventCallback {
}
