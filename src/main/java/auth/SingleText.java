/*
 * Wraps one string, set once by the constructor.
 */
package auth;

public final class SingleText {
    public final String text;

    public SingleText(String text) {
        this.text = text;
    }
}
