/*
 * One of seven empty MegaRecord field types; its creator checks the object frame and ignores the
 * contents.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class PayloadInfo {

    public static final Parcelable.Creator<PayloadInfo> CREATOR = new FieldSkippingCreator<>(PayloadInfo::new, PayloadInfo[]::new);
}
