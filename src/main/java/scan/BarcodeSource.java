/*
 * Exposes one barcode's geometry, raw and display values, format and value type, with one typed
 * getter for each kind of content: Wi-Fi, contact, email, phone, SMS, URL, geo point, calendar
 * event and driver license.
 */
package scan;

import android.graphics.Point;
import android.graphics.Rect;
import barcode.DriverLicense;
import barcode.EmailEntry;
import barcode.GeoPoint;
import barcode.LabeledText;
import barcode.PhoneEntry;
import barcode.WifiEntry;
import contact.ContactInfo;
import details.StructuredDetails;

/**
 * A read-only view of one scanned barcode.
 */
public interface BarcodeSource {
    Rect getBoundingBox();

    byte[] getRawBytes();

    String getRawValue();

    StructuredDetails getCalendarEvent();

    int getValueType();

    Point[] getCornerPoints();

    GeoPoint getGeoPoint();

    LabeledText getSms();

    WifiEntry getWifi();

    ContactInfo getContactInfo();

    EmailEntry getEmail();

    LabeledText getUrl();

    int getFormat();

    PhoneEntry getPhone();

    DriverLicense getDriverLicense();

    String getDisplayValue();
}
