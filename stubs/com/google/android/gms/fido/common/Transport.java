// Stand-in for the FIDO common library's Transport, which comes from this library's own maker and
// is not taken from its published packages. It holds only what SwitchingParcelCreator uses:
// CREATOR, reading each transport as its WebAuthn name ("usb", "nfc", "ble", "internal", "hybrid")
// written as a Parcel string.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class Transport {

    public final String name;

    private Transport(String name) {
        this.name = name;
    }

    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel parcel) {
            // Any string, known transport or not, becomes a new Transport holding it as written;
            // the library's Transport is an enum whose CREATOR maps the string to one of its
            // constants.
            return new Transport(parcel.readString());
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };
}
