/*
 * Pairs a Descriptor with a Uri and raw bytes; unlike the records around it, it declares no
 * creator.
 */
package app.parcel;

import android.net.Uri;

public final class TypedUriBlob {
    public final Descriptor descriptor;
    public final Uri uri;
    public final byte[] data;

    public TypedUriBlob(Descriptor descriptor, Uri uri, byte[] data) {
        this.descriptor = descriptor;
        this.uri = uri;
        this.data = data;
    }
}
