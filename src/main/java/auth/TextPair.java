/*
 * Two final strings, stored in constructor order.
 */
package auth;

public final class TextPair {
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
