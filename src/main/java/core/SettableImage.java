/*
 * Wraps a frame but reports the given size and info instead of the frame's own.
 */
package core;

import android.util.Size;

/**
 * A frame shown with its own size and info.
 */
public final class SettableImage implements CameraImage {
    public final CameraImage image;
    public final Size size;
    public final ImageInfo info;

    public SettableImage(CameraImage image, Size size, ImageInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        // Example: a 1920x1080 frame wrapped with size 640x480 reports width 640, not the frame's
        // 1920.
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfo getInfo() {
        return info;
    }
}
