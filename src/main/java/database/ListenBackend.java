/*
 * Ends the server listen held under the given key.
 */
package database;

public interface ListenBackend {
    void stopListening(Object listenKey);
}
