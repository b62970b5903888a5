/*
 * Frame metadata exposed as a single timestamp.
 */
package core;

/**
 * Frame information.
 */
public interface ImageInfo {
    long getTimestamp();
}
