/*
 * Decodes tagged fields from a Parcel. validateObjectHeader frames an object, the caller reads
 * each field header and passes it to a typed reader, and ensureAtEnd confirms that the object was
 * consumed exactly. Fixed-size readers check the declared size. The others go through read, which
 * returns null for an empty field and leaves the position at the payload's end. No state is kept:
 * the Parcel's position carries all progress.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the tagged layout that SwitchingParcelCreator decodes. A field starts with an int header
 * whose low 16 bits are the field id and whose high 16 bits are the payload's size in bytes; when
 * those 16 bits are all ones, the size follows as the next int. An object is a field with id
 * 0x4F45 whose payload holds the object's fields.
 */
public final class SafeParcelReader {

    /**
     * Compared against the low 16 bits of the first header, the field-id part.
     */
    private static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelReader() {
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The cast to char keeps the low 16 bits, so 0x00084F45 passes with size 8 and 0x4F450000
        // fails.
        if (((char) header) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        // end < start catches int overflow, for example start 100 with an extended size of
        // 0x7FFFFFF0; end > dataSize catches a size that runs past the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        // A header of 0x00104F45 gives size 16; in 0xFFFF4F45 the high bits are all ones, so the
        // size is read as the following int and the position moves four more bytes.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /**
     * Moves past the payload by its size without reading it, for fields the caller has no reader
     * for.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // Fails unless the header declares exactly four bytes, so an int field with any other size
        // is rejected before it is read.
        readAndCheckSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readAndCheckSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int, including a negative one, reads as true.
        return readInt(parcel, header) != 0;
    }

    /** Throws unless a size already read is the expected one. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Reads the field's size from its header and throws unless it is the expected one. */
    public static void readAndCheckSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(parcel, header), expected);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArray);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    /** Throws unless the position is exactly the object's end, as when a field ran past it. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + ", position=" + parcel.dataPosition());
        }
    }

    /** A zero-size field gives null; otherwise reads the value and moves to the payload's end. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        // An empty payload stands for an absent value, so the reader is never called for it.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = reader.apply(parcel);
        // Resets the position to the payload's end whatever the reader consumed, so padding after
        // the value is skipped and the next header lines up.
        parcel.setDataPosition(start + size);
        return value;
    }
}
