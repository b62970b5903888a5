/*
 * Holds a text between two ints, in constructor order; its creator is a ParcelableCreator built
 * with 2.
 */
package app.parcel;

import android.os.Parcelable;

public final class ExtraMarker {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);

    public final int firstNumber;
    public final String text;
    public final int secondNumber;

    public ExtraMarker(int firstNumber, String text, int secondNumber) {
        this.firstNumber = firstNumber;
        this.text = text;
        this.secondNumber = secondNumber;
    }
}
