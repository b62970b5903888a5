/*
 * Plain mutable holder of two raw lists, several texts and a flag.
 */
package payment;

import java.util.ArrayList;

public final class Notes {
    public ArrayList items;
    public String text;
    public String label;
    public ArrayList otherItems;
    public boolean enabled;
    public String extra;
}
