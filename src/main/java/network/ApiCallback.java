/*
 * Two outcomes: a response string, or a status code with an error text.
 */
package network;

/**
 * Outcome of an API call.
 */
public interface ApiCallback {
    void handleAvailabilityResponse(String response);

    void reportAvailabilityError(int statusCode, String error);
}
