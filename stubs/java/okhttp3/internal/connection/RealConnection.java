// Stand-in for OkHttp's RealConnection: only what this project calls.
package okhttp3.internal.connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class RealConnection {
    /** The calls now using this connection. */
    public final List<Object> calls = new ArrayList<>();
    /** System.nanoTime() at which the connection became idle. */
    public long q;
    public Socket e;

    public RealConnection(Socket socket, long idleAtNs) {
        this.e = socket;
        this.q = idleAtNs;
    }
}
