/*
 * One operation, increment, which takes no argument and returns no count.
 */
package metrics;

public interface Counter {
    void increment();
}
