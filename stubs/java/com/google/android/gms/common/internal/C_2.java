// Stand-in for Play services' internal C_2: only what this project calls.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import objects.EnvelopeCreator;

public final class C_2 {
    public static final Parcelable.Creator CREATOR = new EnvelopeCreator<>(C_2::new, C_2[]::new);
}
