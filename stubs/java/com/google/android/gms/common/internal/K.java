// Stand-in for Google Play services' precondition helper K: only what this project calls.
package com.google.android.gms.common.internal;

public final class K {
    private K() {
    }

    /** Not-null check: throws NullPointerException for null, else returns the reference. */
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
