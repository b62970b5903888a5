/*
 * Each submit makes exactly one sink call with a new ArrayList holding the same requests in the
 * same order; an empty list still reaches the sink.
 */
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Collects requests and sends them to the sink as one batch.
 */
public final class RequestBatcher {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
    public final Consumer<List<Object>> sink;

    public RequestBatcher(Consumer<List<Object>> sink) {
        this.sink = sink;
    }

    /** Sends a copy, so the caller may clear its list. */
    public void submit(List<Object> requests) {
        sink.accept(new ArrayList<>(requests));
    }
}
