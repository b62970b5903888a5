// Stand-in for Play services' internal D_2: only what this project calls.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import objects.EnvelopeCreator;

public final class D_2 {
    public static final Parcelable.Creator CREATOR = new EnvelopeCreator<>(D_2::new, D_2[]::new);
}
