/*
 * Feeds hand-written parcels to the TransportSet and IndexedLabel creators to pin how fields are
 * found and bounded: unknown ids and trailing bytes inside a field are passed over by its declared
 * size, a repeated id keeps the last value, and a zero-size field reads as null. Headers that are
 * wrong, or that run past their bounds, raise BadParcelableException.
 */
package app.parcel.creators;

import static app.parcel.creators.Wire.bytes;
import static app.parcel.creators.Wire.decode;
import static app.parcel.creators.Wire.field;
import static app.parcel.creators.Wire.integer;
import static app.parcel.creators.Wire.list;
import static app.parcel.creators.Wire.object;
import static app.parcel.creators.Wire.string;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reader's rules, through SwitchingParcelCreator as a caller decodes with it. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelReaderTest {

    @Test
    public void decodesTransportSetPassingOverUnknownAndPaddedFieldsWithTheLastRepeatWinning() {
        TransportSet set = decode(TransportSet.CREATOR, object(p -> {
            // Id 9 is not one of TransportSet's fields; the reader passes its four bytes before
            // reaching field 2.
            integer(p, 9, 123);
            string(p, 2, "old");
            string(p, 2, "security key");
            list(p, 4, q -> q.writeString("usb"), q -> q.writeString("nfc"));
            // Field 3 comes after field 4, so fields are matched by id, not by order.
            field(p, 3, q -> {
                q.writeByteArray(new byte[] {1, 2});
                // would read as an empty field 2 if not passed over
                q.writeInt(2);
            });
        }));

        assertEquals("security key", set.text);
        assertArrayEquals(new byte[] {1, 2}, set.data);
        assertEquals(2, set.transports.size());
        assertEquals("usb", set.transports.get(0).name);
        assertEquals("nfc", set.transports.get(1).name);
    }

    @Test
    public void zeroSizeFieldReadsAsNull() {
        TransportSet set = decode(TransportSet.CREATOR, object(p -> {
            bytes(p, 3, (byte) 5);
            // Bare headers 3 and 4 with size bits 0: the empty 3 clears the bytes written just
            // before it to null, and 4 leaves the list null.
            p.writeInt(3);
            p.writeInt(4);
        }));

        assertNull(set.data);
        assertNull(set.transports);
    }

    @Test
    public void rejectsMalformedInput() {
        // another object header id
        assertThrows(BadParcelableException.class, () -> decode(TransportSet.CREATOR, p -> field(p, 0x4F46, q -> { })));
        // an object end past the data
        assertThrows(BadParcelableException.class, () -> decode(TransportSet.CREATOR, p -> {
            // Written without object(), so this is the top-level header itself: an extended object
            // claiming 100 bytes while the parcel holds only 8.
            p.writeInt(0xFFFF4F45);
            p.writeInt(100);
        }));
        // a field that runs past the object's end
        assertThrows(BadParcelableException.class, () -> decode(TransportSet.CREATOR, p -> {
            // The object's size of 8 ends it at byte 12, but field 9's 8-byte payload starts at 8
            // and ends at 16.
            p.writeInt(8 << 16 | 0x4F45);
            p.writeInt(8 << 16 | 9);
            p.writeLong(0L);
        }));
        // an int field whose size is not 4
        assertThrows(BadParcelableException.class, () -> decode(IndexedLabel.CREATOR, object(p -> {
            // IndexedLabel reads field 2 as an int, yet this header declares 8 bytes.
            p.writeInt(8 << 16 | 2);
            p.writeLong(1L);
        })));
    }
}
