// Stand-in for the FIDO U2F API's SignRequestParams: only the constructor this project calls.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import fido.ChallengeEntry;
import fido.ChannelInfo;
import java.util.List;

public final class SignRequestParams {
    public final Integer number;
    public final Double value;
    public final Uri uri;
    public final byte[] data;
    public final List<ChallengeEntry> challenges;
    public final ChannelInfo channelInfo;
    public final String text;

    /**
     * Stores every argument unchecked, unlike Play services, whose constructor rejects invalid
     * ones.
     */
    public SignRequestParams(Integer number, Double value, Uri uri, byte[] data, List<ChallengeEntry> challenges, ChannelInfo channelInfo, String text) {
        this.number = number;
        this.value = value;
        this.uri = uri;
        this.data = data;
        this.challenges = challenges;
        this.channelInfo = channelInfo;
        this.text = text;
    }
}
