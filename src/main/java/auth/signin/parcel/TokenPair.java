/*
 * Holds two strings, access token first; since both are Strings, swapped arguments still compile.
 */
package auth.signin.parcel;

public final class TokenPair {
    public final String accessToken;
    public final String refreshToken;

    public TokenPair(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
