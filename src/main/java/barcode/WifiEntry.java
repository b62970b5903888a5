/*
 * A Wi-Fi network from a barcode: its SSID, password and encryption type code, all set once.
 */
package barcode;

public final class WifiEntry {
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public WifiEntry(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}
