/*
 * Immutable triple of an untyped first value, a w0_2 tags object and a long timestamp.
 */
package metadata;

import androidx.camera.core.impl.w0_2;

public final class ImageMetadata {
    public final Object first;
    public final w0_2 tags;
    public final long timestamp;

    public ImageMetadata(Object first, w0_2 tags, long timestamp) {
        this.first = first;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
