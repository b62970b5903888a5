/*
 * close takes no arguments and declares no checked exception.
 */
package support;

/**
 * A resource that its holder releases, handed in by the caller.
 */
public interface ClosableResource {
    void close();
}
