package concurrent;

/**
 * Completes the future it is attached to.
 */
public final class ResultCompleter {
}
