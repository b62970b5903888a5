/*
 * Hands runnables to the backing executor strictly one after another in FIFO order. Each wrapper's
 * finally starts the next one, and active is null only when nothing is running or handed off.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the runnables enqueued on the backing executor one at a time, in order.
 */
public final class SerialExecutor {
    public final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void enqueue(Runnable runnable) {
        queue.add(() -> {
            try {
                runnable.run();
            } finally {
                // This is in finally so that a runnable that throws still passes the turn on;
                // without it the queue would stall.
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = queue.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
