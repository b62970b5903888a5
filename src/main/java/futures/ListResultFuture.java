/*
 * Holds a public, mutable completer field that stays null until something assigns it.
 */
package futures;

import concurrent.ResultCompleter;

/**
 * Future completed by the completer attached to it.
 */
public final class ListResultFuture {
    public ResultCompleter completer;
}
