/*
 * A mutable single reference that is null until set.
 */
package screen;

/**
 * Holds one pending action.
 */
public final class RunnableSlot {
    public Runnable pending;
}
