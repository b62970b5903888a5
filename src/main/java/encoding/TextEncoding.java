/*
 * The private constructor makes STANDARD the only instance; encode gives the basic Base64 alphabet
 * with no line breaks.
 */
package encoding;

import java.util.Base64;

/**
 * Bytes as text: STANDARD is Base64 with padding.
 */
public final class TextEncoding {
    public static final TextEncoding STANDARD = new TextEncoding();

    private TextEncoding() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
