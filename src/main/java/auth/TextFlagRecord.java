/*
 * Holds four strings and a boolean, all public and final, stored as given with no null checks.
 */
package auth;

public final class TextFlagRecord {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    public TextFlagRecord(String first, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}
