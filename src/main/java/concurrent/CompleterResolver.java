package concurrent;

/**
 * Attaches the completer that will complete a future.
 */
public interface CompleterResolver {
    /** Returns a tag describing the attachment, for debugging. */
    Object setCompleter(ResultCompleter completer) throws Exception;
}
