/*
 * Holds a string between two ints; CompositeRecord nests one of these.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 25. */
public final class IndexedLabel {

    public static final Parcelable.Creator<IndexedLabel> CREATOR = new SwitchingParcelCreator(25);

    public final int firstNumber;
    public final String text;
    public final int secondNumber;

    /**
     * The ints are primitives and so cannot be null, while text can be.
     */
    public IndexedLabel(int firstNumber, String text, int secondNumber) {
        this.firstNumber = firstNumber;
        this.text = text;
        this.secondNumber = secondNumber;
    }
}
