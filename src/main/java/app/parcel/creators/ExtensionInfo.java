/*
 * A marker with no fields; FieldSkippingCreator discards its contents after checking that they
 * stay inside the object's bounds.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class ExtensionInfo {

    public static final Parcelable.Creator<ExtensionInfo> CREATOR = new FieldSkippingCreator<>(ExtensionInfo::new, ExtensionInfo[]::new);
}
