/*
 * Carries no data: FieldSkippingCreator skips its contents and returns a fresh instance from the
 * implicit constructor.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class ClientStatus {

    public static final Parcelable.Creator<ClientStatus> CREATOR = new FieldSkippingCreator<>(ClientStatus::new, ClientStatus[]::new);
}
