package app.trace;

/**
 * Maps a stack trace to the frames that should be kept in its place.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] frames);
}
