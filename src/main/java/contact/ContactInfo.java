/*
 * A contact read from a barcode: a structured name, organization, title, and lists of phones,
 * emails, URLs and addresses. The constructor keeps the given lists themselves, so later changes a
 * caller makes to them show through this object.
 */
package contact;

import barcode.AddressEntry;
import barcode.EmailEntry;
import barcode.PhoneEntry;
import details.StructuredDetails;
import java.util.List;

public final class ContactInfo {
    public final StructuredDetails name;
    public final String organization;
    public final String title;
    public final List<PhoneEntry> phones;
    public final List<EmailEntry> emails;
    public final List<String> urls;
    public final List<AddressEntry> addresses;

    public ContactInfo(StructuredDetails name, String organization, String title, List<PhoneEntry> phones,
            List<EmailEntry> emails, List<String> urls, List<AddressEntry> addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
