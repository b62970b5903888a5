/*
 * Plain mutable pair of a name and a Bundle.
 */
package payment;

import android.os.Bundle;

public final class StringBundle {
    public String name;
    public Bundle bundle;
}
