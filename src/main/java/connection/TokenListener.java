/*
 * Receives the token text each time a token change is reported.
 */
package connection;

public interface TokenListener {
    void onTokenChanged(String token);
}
