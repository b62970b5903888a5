/*
 * Mutable record of many strings, a state int, a hidden flag, raw lists and two objects-package
 * records, read by a TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import java.util.ArrayList;
import objects.ObjectExtra;
import objects.ObjectInfo;
import wallet.parcel.TypedParcelCreator;

public final class ItemDetails {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    public String id;
    public String accountId;
    public String issuer;
    public String program;
    public String accountName;
    public String codeText;
    public String codeType;
    public String codeValue;
    public String codeLabel;
    public String classId;
    public int state;
    /**
     * The lists are raw ArrayLists, so element types are not checked when elements are read or
     * added.
     */
    public ArrayList messages;
    public ObjectInfo info;
    public ArrayList locations;
    public String infoText;
    public String infoLink;
    public ArrayList pairGroups;
    public boolean hidden;
    public ArrayList links;
    public ArrayList entries;
    public ArrayList moreLinks;
    public ObjectExtra extra;
}
