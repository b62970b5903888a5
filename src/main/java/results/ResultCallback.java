/*
 * Has a single method, so a lambda can implement it.
 */
package results;

/**
 * Receives the result of an IntentSender launch.
 */
public interface ResultCallback {
    void onIntentSenderResult(Object result);
}
