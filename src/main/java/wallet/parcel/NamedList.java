/*
 * Pairs a name with a raw ArrayList; the reference is final but the list contents can still
 * change.
 */
package wallet.parcel;

import java.util.ArrayList;

public final class NamedList {
    public final String name;
    public final ArrayList items;

    public NamedList(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
