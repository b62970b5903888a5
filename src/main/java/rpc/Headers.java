package rpc;

/**
 * A call's request headers; this code only hands them on.
 */
public final class Headers {
}
