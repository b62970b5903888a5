/*
 * Holds one plain mutable flag with no synchronization; it starts false.
 */
package widgets;

/**
 * Whether a widget update is scheduled; cleared once it has run, so the next can be scheduled.
 */
public final class UpdateScheduler {
    public boolean scheduled;
}
