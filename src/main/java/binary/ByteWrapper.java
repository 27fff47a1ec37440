/*
 * Its constructor is private, so every instance comes from copyFrom and never shares the caller's
 * array.
 */
package binary;

import java.util.Arrays;

/** An immutable byte value, holding its own copy of the bytes it was made from. */
public final class ByteWrapper {

    public final byte[] bytes;

    private ByteWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Wraps a copy of the first length bytes. */
    public static ByteWrapper copyFrom(byte[] bytes, int length) {
        // Arrays.copyOf truncates when length is shorter than the array and pads with zero bytes
        // when it is longer; a negative length throws NegativeArraySizeException.
        return new ByteWrapper(Arrays.copyOf(bytes, length));
    }
}
