/*
 * Holds a single final string with no checks on it.
 */
package auth;

public final class TagText {
    public final String text;

    public TagText(String text) {
        this.text = text;
    }
}
