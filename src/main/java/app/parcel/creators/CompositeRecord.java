/*
 * Groups three strings and a byte array with four nested records, so decoding one walks the
 * creators at indexes 24, 23, 25 and 18, and through ExtendedRecord also 16, 17, 20, 21 and 22.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 3. */
public final class CompositeRecord {

    public static final Parcelable.Creator<CompositeRecord> CREATOR = new SwitchingParcelCreator(3);

    public final String firstText;
    public final String secondText;
    public final byte[] data;
    public final BlobsWithNames blobsWithNames;
    public final FiveBlobs fiveBlobs;
    public final IndexedLabel indexedLabel;
    public final ExtendedRecord extendedRecord;
    public final String thirdText;

    /**
     * Every argument is stored unchanged, and a nested record passed as null stays null.
     */
    public CompositeRecord(String firstText, String secondText, byte[] data, BlobsWithNames blobsWithNames, FiveBlobs fiveBlobs, IndexedLabel indexedLabel, ExtendedRecord extendedRecord, String thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.data = data;
        this.blobsWithNames = blobsWithNames;
        this.fiveBlobs = fiveBlobs;
        this.indexedLabel = indexedLabel;
        this.extendedRecord = extendedRecord;
        this.thirdText = thirdText;
    }
}
