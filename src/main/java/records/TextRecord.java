/*
 * Passes all seven constructor arguments straight to StructuredDetails and adds one mutable
 * directory field.
 */
package records;

import details.StructuredDetails;
import java.io.File;

/**
 * Seven parts of a barcode value (a calendar event or a person name); as a settings store it
 * also names the directory its cached files live in.
 */
public final class TextRecord extends StructuredDetails {
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public File baseDir;

    public TextRecord(String a, String b, String c, String d, String e, Object f, Object g) {
        super(a, b, c, d, e, f, g);
    }
}
