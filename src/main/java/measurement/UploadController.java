/*
 * Each handleResponse overwrites all five fields, so only the latest response remains; before the
 * first call they hold null and 0.
 */
package measurement;

import java.io.IOException;
import java.util.Map;

/**
 * Keeps the last upload response it was handed.
 */
public final class UploadController {
    public String name;
    public int status;
    public IOException error;
    public byte[] body;
    public Map headers;

    public void handleResponse(String name, int status, IOException error, byte[] body, Map headers) {
        this.name = name;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }
}
