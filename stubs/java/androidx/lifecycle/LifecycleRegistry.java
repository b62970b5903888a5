// Stand-in for AndroidX Lifecycle's LifecycleRegistry: only what this project calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    /** The events handled, in order. */
    public final List<Lifecycle.Event> events = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Only records the event, while the library's registry moves its state and notifies
        // observers.
        events.add(event);
    }
}
