// Stand-in for the Fragment library's fragment store: only what this project calls.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentStore {
    /** Active fragments by who. */
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findByWho(String who) {
        // Searches active fragments only, while the library's store also searches their child
        // fragments.
        return active.get(who);
    }
}
