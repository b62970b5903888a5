/*
 * Bundles ten parts: a text sub-record, a list of timed blobs, four boolean holders from this
 * package, a FlagHolderC from records, a long holder, a string holder and a list of byte arrays.
 * Nothing here checks for null, so any part may be missing without affecting the others. The
 * bundle's own creator is ParcelCreators built with 26.
 */
package app.parcel;

import android.os.Parcelable;
import records.FlagHolderC;

public final class ExtendedBundle {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreators(26);

    public final SubRecordA subRecord;
    public final TimedBlobList timedBlobs;
    public final FlagHolderM flagM;
    public final FlagHolderC flagC;
    public final LongHolder longHolder;
    public final FlagHolderQ flagQ;
    public final FlagHolder flag;
    public final StringHolder string;
    public final FlagHolderW flagW;
    public final ByteArrayList byteArrays;

    public ExtendedBundle(SubRecordA subRecord, TimedBlobList timedBlobs, FlagHolderM flagM, FlagHolderC flagC, LongHolder longHolder, FlagHolderQ flagQ, FlagHolder flag, StringHolder string, FlagHolderW flagW, ByteArrayList byteArrays) {
        this.subRecord = subRecord;
        this.timedBlobs = timedBlobs;
        this.flagM = flagM;
        this.flagC = flagC;
        this.longHolder = longHolder;
        this.flagQ = flagQ;
        this.flag = flag;
        this.string = string;
        this.flagW = flagW;
        this.byteArrays = byteArrays;
    }
}
