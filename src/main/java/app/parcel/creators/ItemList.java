/*
 * Wraps a list of ShortCodes records and is nested in ExtendedRecord; the list is stored as
 * passed.
 */
package app.parcel.creators;

import android.os.Parcelable;

import java.util.List;

/** Decoded by SwitchingParcelCreator at index 16. */
public final class ItemList {

    public static final Parcelable.Creator<ItemList> CREATOR = new SwitchingParcelCreator(16);

    public final List<ShortCodes> items;

    public ItemList(List<ShortCodes> items) {
        this.items = items;
    }
}
