/*
 * Wraps one Runnable so it can wait in a deferred queue.
 */
package deferredtask;

public final class DeferredTask {
    public final Runnable runnable;

    public DeferredTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
