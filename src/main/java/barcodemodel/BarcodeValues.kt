/*
 * Aliases only rename classes: an EmailValue is an EmailEntry, and UrlValue is the same pair class
 * that SMS values use.
 */
package barcodemodel

// The scanner's names for the barcode value records of package barcode.
typealias AddressValue = barcode.AddressEntry
typealias DateTimeValue = barcode.DateTimeValue
typealias EmailValue = barcode.EmailEntry
typealias GeoPointValue = barcode.GeoPoint
typealias LicenseValue = barcode.DriverLicense
typealias PhoneValue = barcode.PhoneEntry
typealias UrlValue = barcode.LabeledText
typealias WifiValue = barcode.WifiEntry
