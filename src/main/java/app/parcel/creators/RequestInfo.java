/*
 * An empty type whose only information is whether it is present in MegaRecord; its creator skips
 * its bytes.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class RequestInfo {

    public static final Parcelable.Creator<RequestInfo> CREATOR = new FieldSkippingCreator<>(RequestInfo::new, RequestInfo[]::new);
}
