/*
 * Wraps a list of TimedBlobs records; MegaRecord carries one.
 */
package app.parcel.creators;

import android.os.Parcelable;

import java.util.List;

/** Decoded by SwitchingParcelCreator at any index outside 0..28. */
public final class DefaultList {

    /**
     * 29 is the first value outside 0..28, so it routes this creator to the fallback branch.
     */
    public static final Parcelable.Creator<DefaultList> CREATOR = new SwitchingParcelCreator(29);

    public final List<TimedBlobs> items;

    public DefaultList(List<TimedBlobs> items) {
        this.items = items;
    }
}
