/*
 * Both fields are final and set once by the constructor, so a value never changes after it is
 * built.
 */
package barcode;

/**
 * Two texts of a barcode value: an SMS (message, number) or a URL bookmark (title, url).
 */
public final class LabeledText {
    public final String first;
    public final String second;

    public LabeledText(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
