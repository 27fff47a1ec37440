/*
 * Gives the seven data-free MegaRecord field types a creator that consumes their bytes without
 * interpreting them.
 */
package app.parcel.creators;

import safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Reads the MegaRecord fields whose layouts belong to the larger program: it checks the object
 * frame, passes over every field and returns an empty instance, so that a field that came gives
 * an instance and one that did not stays null.
 */
final class FieldSkippingCreator<T> implements Parcelable.Creator<T> {

    /**
     * Makes the empty instance returned once every field has been skipped, typically a constructor
     * reference.
     */
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    FieldSkippingCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each pass reads one field header and jumps over that field's payload, so the loop stops
        // at or beyond end.
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        // Throws when the last skip landed past end, which happens when a field's declared size
        // overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
