/*
 * Holds a long named time ahead of three strings, in constructor order, all final.
 */
package auth;

public final class TimedTextRecord {
    public final long time;
    public final String first;
    public final String second;
    public final String third;

    public TimedTextRecord(long time, String first, String second, String third) {
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
