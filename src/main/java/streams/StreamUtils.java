/*
 * Static stream helpers: one drains an input stream into a UTF-8 string, the other closes a
 * resource and logs instead of throwing.
 */
package streams;

import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads the stream to its end as UTF-8. */
    public static String readToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 only at the end, so a read of 0 bytes writes nothing and the loop
        // continues; the input stream is left open.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decodes once after all bytes are collected, so a multi-byte character split across two
        // reads stays intact.
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** Closes the stream if there is one, logging the message if closing fails. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
