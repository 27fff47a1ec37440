/*
 * A field-less type whose creator skips every field of its object and hands back a new empty
 * instance.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class MetaInfo {

    public static final Parcelable.Creator<MetaInfo> CREATOR = new FieldSkippingCreator<>(MetaInfo::new, MetaInfo[]::new);
}
