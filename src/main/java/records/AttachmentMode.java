/*
 * fromString delegates to WireValues, with ParseError as the error constructor for unmatched text.
 */
package records;

import app.parcel.WireValues;

public enum AttachmentMode {
    PLATFORM, CROSS_PLATFORM;

    public static AttachmentMode fromString(String value) throws ParseError {
        return WireValues.fromString(AttachmentMode.class, value, ParseError::new);
    }
}
