/*
 * Mutable transport fields with a lock object; writeHeaders assigns the headers and the path
 * without synchronizing on that lock.
 */
package stream;

import rpc.Headers;

/**
 * The transport side of a client call: the headers written and the path they go to.
 */
public final class TransportState {
    public final Object lock = new Object();
    public Headers headers;
    public String path;

    public static void writeHeaders(TransportState state, Headers headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
