/*
 * postRequest receives the request name, the status, any IOException, the body and the headers.
 */
package measurement;

import java.io.IOException;
import java.util.Map;

/**
 * Receives the response to an upload request.
 */
public interface ResponseCallback {
    void postRequest(String name, int status, IOException error, byte[] body, Map headers);
}
