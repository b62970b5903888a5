/*
 * Two callbacks: onSuccess gets the result and onFailure gets the thrown error.
 */
package future;

/**
 * Completion callback of a future of Void.
 */
public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
