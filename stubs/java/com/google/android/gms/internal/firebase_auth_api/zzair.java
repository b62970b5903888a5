// Stand-in for the Firebase Auth API's zzair: a record whose creator reads its parcel envelope.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;
import objects.EnvelopeCreator;

public final class zzair {
    public static final Parcelable.Creator<zzair> CREATOR = new EnvelopeCreator<>(zzair::new, zzair[]::new);
}
