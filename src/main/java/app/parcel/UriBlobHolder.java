/*
 * Pairs a CompositeRecord with a Uri and raw bytes, the same shape TypedUriBlob uses for a
 * Descriptor.
 */
package app.parcel;

import android.net.Uri;

public final class UriBlobHolder {
    public final CompositeRecord compositeRecord;
    public final Uri uri;
    public final byte[] data;

    public UriBlobHolder(CompositeRecord compositeRecord, Uri uri, byte[] data) {
        this.compositeRecord = compositeRecord;
        this.uri = uri;
        this.data = data;
    }
}
