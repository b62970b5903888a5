// Stand-in for Play services' SignInConfiguration: only what this project calls.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInConfiguration {
    public final String label;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String label, GoogleSignInOptions options) {
        this.label = label;
        this.options = options;
    }
}
