/*
 * Two callbacks, one for a success message and one for an error message.
 */
package task;

/**
 * Delivers a task's string result or its error.
 */
public interface ResultSink {
    void onResult(String message);

    void onError(String message);
}
