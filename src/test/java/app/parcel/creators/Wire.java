/*
 * Writes fields in the header layout the creators read: an int whose low 16 bits are the id and
 * whose high 16 bits are the size, with 0xFFFF there meaning the size follows as its own int.
 * Objects are fields with id 0x4F45 that wrap other fields, so writers nest by passing lambdas,
 * and decode replays the parcel from position 0 into a creator.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

/** Writes the tagged layout that SafeParcelReader reads, so that tests decode what they wrote. */
final class Wire {

    private Wire() {
    }

    /** A field in the extended form: the header's size bits are all ones and the size follows. */
    static void field(Parcel parcel, int id, Consumer<Parcel> payload) {
        parcel.writeInt(0xFFFF0000 | id);
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        payload.accept(parcel);
        int end = parcel.dataPosition();
        // The size is known only after the payload is written, so the placeholder is overwritten
        // afterwards: an int payload gives end - sizeAt - 4 = 4.
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - sizeAt - 4);
        parcel.setDataPosition(end);
    }

    static Consumer<Parcel> object(Consumer<Parcel> fields) {
        return parcel -> field(parcel, 0x4F45, fields);
    }

    static void nested(Parcel parcel, int id, Consumer<Parcel> fields) {
        field(parcel, id, object(fields));
    }

    static void string(Parcel parcel, int id, String value) {
        field(parcel, id, p -> p.writeString(value));
    }

    static void bytes(Parcel parcel, int id, byte... value) {
        field(parcel, id, p -> p.writeByteArray(value));
    }

    /** A four-byte field in the short form, its size in the header's high 16 bits. */
    static void integer(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    /** A typed list as Parcel.createTypedArrayList reads it: a count, then each item marked present. */
    @SafeVarargs
    static void list(Parcel parcel, int id, Consumer<Parcel>... items) {
        field(parcel, id, p -> {
            p.writeInt(items.length);
            for (Consumer<Parcel> item : items) {
                p.writeInt(1);
                item.accept(p);
            }
        });
    }

    static <T> T decode(Parcelable.Creator<T> creator, Consumer<Parcel> write) {
        Parcel parcel = Parcel.obtain();
        try {
            write.accept(parcel);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // recycle in finally releases the parcel even when the creator throws, as it does in
            // the rejection tests.
            parcel.recycle();
        }
    }
}
