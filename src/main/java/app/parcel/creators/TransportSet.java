/*
 * Holds a string, a byte array and a list of com.google.android.gms.fido Transport values;
 * RichRecord keeps a list of these.
 */
package app.parcel.creators;

import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.List;

/** Decoded by SwitchingParcelCreator at index 4. */
public final class TransportSet {

    public static final Parcelable.Creator<TransportSet> CREATOR = new SwitchingParcelCreator(4);

    public final String text;
    public final byte[] data;
    public final List<Transport> transports;

    /**
     * The transport list is kept as the same list object the caller passed.
     */
    public TransportSet(String text, byte[] data, List<Transport> transports) {
        this.text = text;
        this.data = data;
        this.transports = transports;
    }
}
