// Stand-in for the Fragment library's Fragment: only what this project calls.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    /** Receives an activity result; does nothing unless overridden. */
    public void q(int requestCode, int resultCode, Intent data) {
    }
}
