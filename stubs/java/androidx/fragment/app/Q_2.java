// Stand-in for the Fragment library's fragment manager: only what this project calls.
package androidx.fragment.app;

import java.util.ArrayDeque;

public final class Q_2 {
    /** Launched IntentSenders waiting for their result, oldest first. */
    public final ArrayDeque<M_2> E = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
}
