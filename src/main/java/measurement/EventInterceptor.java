/*
 * A single callback given an event's origin, name and parameter bundle.
 */
package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params);
}
