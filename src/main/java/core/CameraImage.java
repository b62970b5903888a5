/*
 * A frame's width, height and info, read through getters.
 */
package core;

/**
 * One camera frame.
 */
public interface CameraImage {
    int getWidth();

    int getHeight();

    ImageInfo getInfo();
}
