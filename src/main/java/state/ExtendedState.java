/*
 * Mutable state with two ints, two counted int arrays, three flags and a raw list, all starting at
 * zero, null or false.
 */
package state;

import java.util.ArrayList;

public final class ExtendedState {
    public int first;
    public int second;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList states;
}
