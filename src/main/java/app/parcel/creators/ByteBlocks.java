/*
 * Holds an array of byte arrays as given; MegaRecord carries one, and the inner arrays may differ
 * in length.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 1. */
public final class ByteBlocks {

    public static final Parcelable.Creator<ByteBlocks> CREATOR = new SwitchingParcelCreator(1);

    public final byte[][] blocks;

    public ByteBlocks(byte[][] blocks) {
        this.blocks = blocks;
    }
}
