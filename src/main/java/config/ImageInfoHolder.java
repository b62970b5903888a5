/*
 * Exposes frame metadata through the ImageInfo interface; the timestamp is read from the metadata
 * on every call, not copied.
 */
package config;

import core.ImageInfo;
import metadata.ImageMetadata;

/**
 * Immutable frame info built from its metadata.
 */
public final class ImageInfoHolder implements ImageInfo {
    public final ImageMetadata metadata;

    public ImageInfoHolder(ImageMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public long getTimestamp() {
        return metadata.timestamp;
    }
}
