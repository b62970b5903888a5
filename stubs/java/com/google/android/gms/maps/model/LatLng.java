// Stand-in for the Maps SDK's LatLng: a point whose creator reads its parcel envelope.
package com.google.android.gms.maps.model;

import android.os.Parcelable;
import objects.EnvelopeCreator;

/**
 * This stub holds no latitude or longitude, unlike the Maps SDK's LatLng, whose constructor takes
 * both.
 */
public final class LatLng {
    public static final Parcelable.Creator<LatLng> CREATOR = new EnvelopeCreator<>(LatLng::new, LatLng[]::new);
}
