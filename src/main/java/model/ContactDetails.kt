package model

// The scanner's name for a barcode contact.
typealias ContactDetails = contact.ContactInfo
