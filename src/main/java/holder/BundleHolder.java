/*
 * Immutable wrapper that holds one Bundle reference, set once at construction.
 */
package holder;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
