// Stand-in for the FIDO U2F API's RegisterRequestParams: only the constructor this project calls.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import fido.ChallengeEntry;
import fido.ChannelInfo;
import fido.RegisteredKey;
import java.util.List;

public final class RegisterRequestParams {
    public final Integer number;
    public final Double value;
    public final Uri uri;
    public final List<RegisteredKey> registeredKeys;
    public final List<ChallengeEntry> challenges;
    public final ChannelInfo channelInfo;
    public final String text;

    /**
     * Stores every argument unchecked, unlike Play services, whose constructor rejects invalid
     * ones.
     */
    public RegisterRequestParams(Integer number, Double value, Uri uri, List<RegisteredKey> registeredKeys, List<ChallengeEntry> challenges, ChannelInfo channelInfo, String text) {
        this.number = number;
        this.value = value;
        this.uri = uri;
        this.registeredKeys = registeredKeys;
        this.challenges = challenges;
        this.channelInfo = channelInfo;
        this.text = text;
    }
}
