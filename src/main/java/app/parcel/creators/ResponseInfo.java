/*
 * Holds nothing; FieldSkippingCreator consumes its object's fields and builds it through the
 * implicit no-argument constructor.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class ResponseInfo {

    public static final Parcelable.Creator<ResponseInfo> CREATOR = new FieldSkippingCreator<>(ResponseInfo::new, ResponseInfo[]::new);
}
