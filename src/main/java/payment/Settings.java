/*
 * Plain mutable holder that combines several flags with Options, ListInfo, BundleInfo and
 * ProxyBase records, a raw methods list and an extras Bundle.
 */
package payment;

import android.os.Bundle;
import java.util.ArrayList;

public final class Settings {
    public boolean firstFlag;
    public boolean secondFlag;
    public Options options;
    public boolean thirdFlag;
    public ListInfo listInfo;
    public ArrayList methods;
    public BundleInfo bundleInfo;
    public ProxyBase proxy;
    public boolean enabled;
    public String data;
    public Bundle extras;
}
