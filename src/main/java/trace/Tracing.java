/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package trace;

public final class Tracing {
    private Tracing() {
    }

    /** Starts a trace span; this build keeps no traces. */
    public static void startSpan() {
    }
}
