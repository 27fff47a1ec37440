/*
 * The widest record here: thirteen fields that mix strings, bytes, boxed numbers, a
 * ResultReceiver, five nested records and two lists of records. Among the nested records is
 * MegaRecord, whose own tree reaches DefaultList and TimedBlobs.
 */
package app.parcel.creators;

import android.os.Parcelable;
import android.os.ResultReceiver;

import java.util.List;

/** Decoded by SwitchingParcelCreator at index 2. */
public final class RichRecord {

    public static final Parcelable.Creator<RichRecord> CREATOR = new SwitchingParcelCreator(2);

    public final TripleLabel label;
    public final TaggedBlob taggedBlob;
    public final byte[] data;
    public final List<CodedValue> codedValues;
    /**
     * Boxed, so unlike primitives this field and intValue can be null as well as hold a number.
     */
    public final Double doubleValue;
    public final List<TransportSet> transportSets;
    public final OptionalFlagRecord flagRecord;
    public final Integer intValue;
    public final NamedPair namedPair;
    public final String firstText;
    public final MegaRecord megaRecord;
    public final String secondText;
    /**
     * Holds a platform ResultReceiver as given; this record never calls it.
     */
    public final ResultReceiver receiver;

    /**
     * Assigns all thirteen arguments in order, without checks or copies.
     */
    public RichRecord(TripleLabel label, TaggedBlob taggedBlob, byte[] data, List<CodedValue> codedValues, Double doubleValue, List<TransportSet> transportSets, OptionalFlagRecord flagRecord, Integer intValue, NamedPair namedPair, String firstText, MegaRecord megaRecord, String secondText, ResultReceiver receiver) {
        this.label = label;
        this.taggedBlob = taggedBlob;
        this.data = data;
        this.codedValues = codedValues;
        this.doubleValue = doubleValue;
        this.transportSets = transportSets;
        this.flagRecord = flagRecord;
        this.intValue = intValue;
        this.namedPair = namedPair;
        this.firstText = firstText;
        this.megaRecord = megaRecord;
        this.secondText = secondText;
        this.receiver = receiver;
    }
}
