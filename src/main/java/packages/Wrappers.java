/*
 * Static helper that wraps a context's PackageManager in an object that takes its lookup arguments
 * in reversed order.
 */
package packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class Wrappers {
    private Wrappers() {
    }

    /** The context's package manager, or null when it has none. */
    public static PackageManagerWrapper packageManager(Context context) {
        PackageManager manager = context.getPackageManager();
        // Callers must check the result for null before calling getPackageInfo on it.
        return manager == null ? null : new PackageManagerWrapper(manager);
    }

    /** Package lookups with the flags first. */
    public static final class PackageManagerWrapper {
        private final PackageManager manager;

        PackageManagerWrapper(PackageManager manager) {
            this.manager = manager;
        }

        public PackageInfo getPackageInfo(int flags, String packageName)
                throws PackageManager.NameNotFoundException {
            // The arguments are swapped back to the platform order, and an unknown package throws
            // NameNotFoundException.
            return manager.getPackageInfo(packageName, flags);
        }
    }
}
