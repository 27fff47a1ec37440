/*
 * Has no fields, so an instance only shows that its field was present; the creator reads past
 * every field inside it.
 */
package app.parcel.creators;

import android.os.Parcelable;

/** A MegaRecord field whose layout belongs to the larger program; its fields are passed over. */
public final class ChallengeOptions {

    public static final Parcelable.Creator<ChallengeOptions> CREATOR = new FieldSkippingCreator<>(ChallengeOptions::new, ChallengeOptions[]::new);
}
