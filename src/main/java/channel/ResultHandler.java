/*
 * A Flutter method call is answered once, by either success or error.
 */
package channel;

/**
 * The reply to one platform method call, handed in by the Flutter engine.
 */
public interface ResultHandler {
    void success(Object result);

    void error(String code, String message, Object details);
}
