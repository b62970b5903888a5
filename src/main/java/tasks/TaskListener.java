/*
 * Callers report an outcome as a string through one of two methods, one for success and one for
 * failure.
 */
package tasks;

/**
 * Completes a task with a result or an error.
 */
public interface TaskListener {
    void completeWithResult(String result);

    void onError(String error);
}
