/*
 * Immutable record of two strings and two ints, set once in the constructor, with a static
 * TypedParcelCreator.
 */
package payment;

import android.os.Parcelable;
import wallet.parcel.TypedParcelCreator;

public final class AddressInfo {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);

    public final String firstText;
    public final String secondText;
    public final int firstNumber;
    public final int secondNumber;

    /**
     * The constructor arguments follow field order: both texts first, then both numbers.
     */
    public AddressInfo(String firstText, String secondText, int firstNumber, int secondNumber) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
