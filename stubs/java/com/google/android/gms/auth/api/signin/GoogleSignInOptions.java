// Stand-in for Play services' GoogleSignInOptions: only what this project calls.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;
import objects.EnvelopeCreator;

public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new EnvelopeCreator<>(GoogleSignInOptions::new, GoogleSignInOptions[]::new);
}
