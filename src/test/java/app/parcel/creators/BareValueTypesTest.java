/*
 * Checks, under Robolectric, that each enum's CREATOR maps a written wire value to its constant,
 * and turns an unknown value into a RuntimeException that wraps that enum's own parse exception.
 * Wire.decode is given the creator and a lambda that writes the value. rejected checks the exact
 * class of the cause and returns its message.
 */
package app.parcel.creators;

import static app.parcel.creators.Wire.decode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The six types read as one bare value, with no object header or field tags. */
@RunWith(RobolectricTestRunner.class)
public class BareValueTypesTest {

    @Test
    public void acceptedValuesDecodeToTheirConstants() {
        assertEquals(ParsedName.PUBLIC_KEY, decode(ParsedName.CREATOR, p -> p.writeString("public-key")));
        assertEquals(ParsedMode.DISCOURAGED, decode(ParsedMode.CREATOR, p -> p.writeString("discouraged")));
        assertEquals(ParsedFormat.ANDROID_KEY, decode(ParsedFormat.CREATOR, p -> p.writeString("android-key")));
        assertEquals(ParsedKind.CROSS_PLATFORM, decode(ParsedKind.CREATOR, p -> p.writeString("cross-platform")));
        assertEquals(ParsedScheme.ENTERPRISE, decode(ParsedScheme.CREATOR, p -> p.writeString("enterprise")));
        // ParsedCode takes an int rather than a string; -257 is RS256's number.
        assertEquals(ParsedCode.RS256, decode(ParsedCode.CREATOR, p -> p.writeInt(-257)));
    }

    @Test
    public void rejectedValuesSurfaceUncheckedCausedByTheirOwnException() {
        // Both of these write null, yet the expected messages differ: ParsedName's ends in null,
        // while ParsedMode's has nothing after the colon.
        assertEquals("Unknown credential type: null", rejected(KeyParseException.class, ParsedName.CREATOR, p -> p.writeString(null)));
        assertEquals("Unknown user verification requirement: ", rejected(ModeParseException.class, ParsedMode.CREATOR, p -> p.writeString(null)));
        // The case differs from "packed", so the match fails.
        rejected(FormatParseException.class, ParsedFormat.CREATOR, p -> p.writeString("Packed"));
        rejected(KindParseException.class, ParsedKind.CREATOR, p -> p.writeString("usb"));
        // "required" is a ParsedMode value, not a ParsedScheme one.
        rejected(SchemeParseException.class, ParsedScheme.CREATOR, p -> p.writeString("required"));
        // Positive 7 is not -7, so no algorithm matches it.
        rejected(CodeParseException.class, ParsedCode.CREATOR, p -> p.writeInt(7));
    }

    /** Returns the message of the cause, after checking that it is of the expected type. */
    private static String rejected(Class<? extends Exception> cause, Parcelable.Creator<?> creator, Consumer<Parcel> write) {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> decode(creator, write));
        // Compares classes with assertEquals rather than instanceof, so a subclass of the expected
        // exception would fail.
        assertEquals(cause, thrown.getCause().getClass());
        return thrown.getCause().getMessage();
    }
}
