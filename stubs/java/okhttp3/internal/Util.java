// Stand-in for OkHttp's Util: only what this project calls.
package okhttp3.internal;

import java.io.IOException;
import java.net.Socket;

public final class Util {
    private Util() {
    }

    /** Closes the socket, ignoring a failure to close. */
    public static void c(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
