// Stand-in for OkHttp's RealConnectionPool: only what this project calls.
package okhttp3.internal.connection;

import java.util.ArrayDeque;

public class RealConnectionPool {
    /** The most idle connections kept. */
    public int a;
    /** How long an idle connection is kept, in nanoseconds. */
    public long b;
    public final ArrayDeque<RealConnection> d = new ArrayDeque<>();
    /** Whether the cleanup is running. */
    public boolean f;

    public RealConnectionPool(int maxIdleConnections, long keepAliveNs) {
        this.a = maxIdleConnections;
        this.b = keepAliveNs;
    }

    /** How many calls still use the connection; 0 means it is idle. */
    public int b(RealConnection connection, long now) {
        // This stub ignores now and prunes nothing, unlike OkHttp, which drops leaked calls first.
        return connection.calls.size();
    }
}
