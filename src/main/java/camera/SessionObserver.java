/*
 * handle passes the observer it is given, which need not be this one, straight to the listener on
 * the caller's thread.
 */
package camera;

import java.util.function.Consumer;

/**
 * Tells its listener of a camera session change.
 */
public final class SessionObserver {
    public final Consumer<SessionObserver> listener;

    public SessionObserver(Consumer<SessionObserver> listener) {
        this.listener = listener;
    }

    public void handle(SessionObserver observer) {
        listener.accept(observer);
    }
}
