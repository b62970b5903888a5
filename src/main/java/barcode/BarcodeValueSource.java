/*
 * Callers read everything through getters. Geometry comes as a bounding Rect and corner Points,
 * the content as raw bytes, display text and raw text, and typed entries for each value type.
 * getFormat and getValueFormat both return int, so using one in place of the other compiles
 * without complaint.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;
import contact.ContactInfo;
import records.TextRecord;

/**
 * Read-only view of one decoded barcode. Several names do not say what they return: getContact
 * gives the calendar event, getBarcodeContent the contact, getCalendar the driver licence,
 * getAddress the email, getLocation the wifi, getSmsInfo the phone, getPhoneInfo the SMS,
 * getDescription the raw value and getValueFormat the value type.
 */
public interface BarcodeValueSource {
    Rect getBoundingBox();

    byte[] getRawBytes();

    String getDisplayValue();

    TextRecord getContact();

    int getFormat();

    Point[] getCornerPoints();

    GeoPoint getGeoPoint();

    LabeledText getPhoneInfo();

    WifiEntry getLocation();

    ContactInfo getBarcodeContent();

    EmailEntry getAddress();

    LabeledText getUrl();

    int getValueFormat();

    PhoneEntry getSmsInfo();

    DriverLicense getCalendar();

    String getDescription();
}
