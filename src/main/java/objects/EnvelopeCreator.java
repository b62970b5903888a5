/*
 * Generic creator that builds records from a supplier and builds arrays from an array constructor.
 */
package objects;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.function.IntFunction;
import java.util.function.Supplier;
import reader.ParcelReader;

/**
 * Creator of a record that keeps none of its fields: it reads the record's envelope header and
 * moves past the whole payload.
 */
public final class EnvelopeCreator<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public EnvelopeCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // The position readHeader returns becomes the data position, so the payload bytes are
        // never read into the record.
        parcel.setDataPosition(ParcelReader.readHeader(parcel));
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        // The runtime array type comes from the constructor reference, for example
        // ObjectEntry[]::new.
        return arrays.apply(size);
    }
}
