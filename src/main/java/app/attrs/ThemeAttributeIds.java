/*
 * Holds three public constant arrays of integer attribute IDs. Each array is listed in ascending
 * numeric order, and the abstract class declares nothing else.
 */
package app.attrs;

public abstract class ThemeAttributeIds {
    public static final int[] firstAttrs = {16843173, 16843551, 16844359, 2130903088, 2130903605};
    public static final int[] secondAttrs = {2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510};
    public static final int[] thirdAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903501, 2130903511, 2130903512, 2130903513, 2130904153};
}
