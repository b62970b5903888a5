/*
 * A no-argument, no-result callback, so it can be the target of a lambda.
 */
package work;

/**
 * A deferred action, handed in by the caller.
 */
public interface PendingTask {
    void run();
}
