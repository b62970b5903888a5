// Stand-in for Play services' TaskCompletionSource: only what this project calls.
package com.google.android.gms.tasks;

/**
 * Completes once, with a result or an exception.
 */
public class TaskCompletionSource<T> {
    public boolean complete;
    public T result;
    public Exception exception;

    public void setResult(T result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T result) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            return true;
        }
    }

    public void setException(Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            // This stub stores a null exception, whereas Play services' TaskCompletionSource
            // rejects null with a NullPointerException.
            this.exception = exception;
        }
    }
}
