/*
 * Groups four nested records and a string, and is itself nested in CompositeRecord, so it sits two
 * levels down from that record.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** Decoded by SwitchingParcelCreator at index 18. */
public final class ExtendedRecord {

    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new SwitchingParcelCreator(18);

    public final ItemList itemList;
    public final BytePair bytePair;
    public final BoolRecord boolRecord;
    public final FlaggedBytes flaggedBytes;
    public final String text;

    /**
     * Stores each reference as passed and checks none of them for null.
     */
    public ExtendedRecord(ItemList itemList, BytePair bytePair, BoolRecord boolRecord, FlaggedBytes flaggedBytes, String text) {
        this.itemList = itemList;
        this.bytePair = bytePair;
        this.boolRecord = boolRecord;
        this.flaggedBytes = flaggedBytes;
        this.text = text;
    }
}
