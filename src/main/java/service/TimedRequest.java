/*
 * An immutable action name with a long deadline and an int priority.
 */
package service;

public final class TimedRequest {
    public final long deadline;
    public final String action;
    public final int priority;

    public TimedRequest(long deadline, String action, int priority) {
        this.deadline = deadline;
        this.action = action;
        this.priority = priority;
    }
}
