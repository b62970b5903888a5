/*
 * Pairs work with the SerialExecutor it goes to; dispatch task 7 hands the work to that executor
 * instead of running it directly.
 */
package work;

import executors.SerialExecutor;

/**
 * A piece of work and the serial executor that runs it.
 */
public final class WorkHandle {
    public final SerialExecutor executor;
    public final Runnable work;

    public WorkHandle(SerialExecutor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }
}
