/*
 * Builds each record in a Robolectric Parcel with Wire's writers, decodes it through the type's
 * CREATOR, and checks every member, down to objects nested several levels deep. Each test writes
 * one top-level object, so the field ids and nesting in the writer lambdas mirror the layout the
 * creators read, and the assertions name which member each id fills. Beyond full records, the
 * tests pin the edge rules: absent fields leave null or zero, a zero-size field gives null, flags
 * come from ints, shorts keep the low 16 bits, and each creator's newArray makes an array of its
 * own type.
 */
package app.parcel.creators;

import static app.parcel.creators.Wire.bytes;
import static app.parcel.creators.Wire.decode;
import static app.parcel.creators.Wire.field;
import static app.parcel.creators.Wire.integer;
import static app.parcel.creators.Wire.list;
import static app.parcel.creators.Wire.nested;
import static app.parcel.creators.Wire.object;
import static app.parcel.creators.Wire.string;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcelable;
import android.os.ResultReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The record types, decoded through their CREATORs and through the records that nest them. */
@RunWith(RobolectricTestRunner.class)
public class RecordTypesTest {

    @Test
    public void decodesRichRecordWithEveryFieldAndItsMegaRecord() {
        RichRecord record = decode(RichRecord.CREATOR, object(p -> {
            nested(p, 2, q -> {
                string(q, 2, "label 1");
                string(q, 3, "label 2");
                string(q, 4, "label 3");
            });
            nested(p, 3, q -> {
                bytes(q, 2, (byte) 8);
                string(q, 3, "tag 1");
                string(q, 4, "tag 2");
                string(q, 5, "tag 3");
            });
            bytes(p, 4, (byte) 4);
            list(p, 5, object(q -> {
                string(q, 2, "alg");
                integer(q, 3, -7);
            }));
            // The double goes raw into an extended-form field, so the reader sees an 8-byte
            // payload for id 6.
            field(p, 6, q -> q.writeDouble(1.5));
            list(p, 7, object(q -> {
                string(q, 2, "roaming");
                bytes(q, 3, (byte) 7);
                list(q, 4, r -> r.writeString("ble"));
            }));
            nested(p, 8, q -> {
                string(q, 2, "flag 1");
                // The flag is written as 2, not 1, and still reads as Boolean.TRUE below, so a
                // value other than 1 counts as true.
                integer(q, 3, 2);
                string(q, 4, "flag 2");
                string(q, 5, "flag 3");
            });
            integer(p, 9, 42);
            nested(p, 10, q -> {
                string(q, 2, "name 1");
                string(q, 3, "name 2");
            });
            string(p, 11, "first");
            nested(p, 12, q -> {
                // The objects at id 2 and at ids 5 to 10 fill the seven members that the loop
                // below checks only for being non-null; their contents are never asserted.
                nested(q, 2, r -> integer(r, 1, 0));
                nested(q, 3, r -> list(r, 1, object(s -> {
                    // TimedBlobs reads its time as a long from an 8-byte field 1, which is why
                    // this uses field with writeLong rather than integer.
                    field(s, 1, t -> t.writeLong(99L));
                    bytes(s, 2, (byte) 1);
                    bytes(s, 3, (byte) 2);
                    bytes(s, 4, (byte) 3);
                })));
                // A negative value still gives flagHolder.flag true below.
                nested(q, 4, r -> integer(r, 1, -1));
                for (int id = 5; id <= 10; id++) {
                    nested(q, id, r -> string(r, 3, "skipped"));
                }
                // ByteBlocks field 1 holds a count followed by that many byte arrays; here one
                // block of {9}.
                nested(q, 11, r -> field(r, 1, s -> {
                    s.writeInt(1);
                    s.writeByteArray(new byte[] {9});
                }));
                nested(q, 12, r -> string(r, 1, "single"));
                nested(q, 13, r -> {
                    bytes(r, 1, (byte) 1);
                    bytes(r, 2, (byte) 2);
                    bytes(r, 3, (byte) 3);
                    integer(r, 4, 7);
                });
            });
            string(p, 13, "second");
            // ResultReceiver writes itself into field 14; the test only checks that a receiver
            // comes back non-null.
            field(p, 14, q -> new ResultReceiver(null).writeToParcel(q, 0));
        }));

        // Comparing lists checks the three texts in order with one assertion, so a swap between
        // fields shows in the failure message.
        assertEquals(List.of("label 1", "label 2", "label 3"), List.of(record.label.firstText, record.label.secondText, record.label.thirdText));
        assertEquals(List.of("tag 1", "tag 2", "tag 3"), List.of(record.taggedBlob.firstText, record.taggedBlob.secondText, record.taggedBlob.thirdText));
        assertArrayEquals(new byte[] {8}, record.taggedBlob.data);
        assertArrayEquals(new byte[] {4}, record.data);
        assertEquals("alg", record.codedValues.get(0).text);
        assertEquals(Integer.valueOf(-7), record.codedValues.get(0).code);
        assertEquals(Double.valueOf(1.5), record.doubleValue);
        TransportSet set = record.transportSets.get(0);
        assertEquals("roaming", set.text);
        assertArrayEquals(new byte[] {7}, set.data);
        assertEquals("ble", set.transports.get(0).name);
        assertEquals(List.of("flag 1", "flag 2", "flag 3"), List.of(record.flagRecord.firstText, record.flagRecord.secondText, record.flagRecord.thirdText));
        assertEquals(Boolean.TRUE, record.flagRecord.flag);
        assertEquals(Integer.valueOf(42), record.intValue);
        assertEquals(List.of("name 1", "name 2"), List.of(record.namedPair.firstText, record.namedPair.secondText));
        assertEquals("first", record.firstText);
        assertEquals("second", record.secondText);
        assertNotNull(record.receiver);

        MegaRecord mega = record.megaRecord;
        for (Object skipped : List.of(mega.challengeOptions, mega.payloadInfo, mega.extensionInfo, mega.clientStatus, mega.requestInfo, mega.responseInfo, mega.metaInfo)) {
            assertNotNull(skipped);
        }
        TimedBlobs timed = mega.defaultList.items.get(0);
        assertEquals(99L, timed.time);
        // assertArrayEquals compares nested arrays element by element, so three byte fields are
        // checked in one call.
        assertArrayEquals(new byte[][] {{1}, {2}, {3}}, new byte[][] {timed.first, timed.second, timed.third});
        assertTrue(mega.flagHolder.flag);
        assertArrayEquals(new byte[][] {{9}}, mega.byteBlocks.blocks);
        assertEquals("single", mega.singleText.text);
        BlobTriple triple = mega.blobTriple;
        // BlobTriple wraps each byte field in an object with a bytes member, unlike TimedBlobs
        // above, which holds raw arrays.
        assertArrayEquals(new byte[][] {{1}, {2}, {3}}, new byte[][] {triple.first.bytes, triple.second.bytes, triple.third.bytes});
        assertEquals(7, triple.number);
    }

    @Test
    public void decodesCompositeRecordWithEveryField() {
        CompositeRecord record = decode(CompositeRecord.CREATOR, object(p -> {
            string(p, 1, "text 1");
            string(p, 2, "text 2");
            bytes(p, 3, (byte) 3);
            nested(p, 4, q -> {
                bytes(q, 2, (byte) 1);
                bytes(q, 3, (byte) 2);
                bytes(q, 4, (byte) 3);
                // The names come as a Parcel string array inside field 5 and are read back whole.
                field(q, 5, r -> r.writeStringArray(new String[] {"x", "y"}));
            });
            nested(p, 5, q -> {
                // Each id writes its own number as the byte, so ids 2 to 6 give {2} to {6} and a
                // field read into the wrong member shows at once.
                for (int id = 2; id <= 6; id++) {
                    bytes(q, id, (byte) id);
                }
            });
            nested(p, 6, q -> {
                integer(q, 2, 1);
                string(q, 3, "index");
                integer(q, 4, 2);
            });
            nested(p, 7, q -> {
                // ShortCodes takes three four-byte ints; the second and third are narrowed to
                // shorts.
                nested(q, 1, r -> list(r, 1, object(s -> {
                    integer(s, 1, 10);
                    integer(s, 2, 20);
                    integer(s, 3, 30);
                })));
                nested(q, 2, r -> {
                    bytes(r, 1, (byte) 1);
                    bytes(r, 2, (byte) 2);
                });
                // BoolRecord and FlaggedBytes both take their flags from an int 1.
                nested(q, 3, r -> integer(r, 1, 1));
                nested(q, 4, r -> {
                    integer(r, 1, 1);
                    bytes(r, 2, (byte) 5);
                });
                string(q, 5, "extended");
            });
            string(p, 8, "text 3");
            // Field 9 is written but no assertion reads it back; decoding must still run through
            // it and leave the other members as checked.
            string(p, 9, "unused");
        }));

        assertEquals(List.of("text 1", "text 2", "text 3"), List.of(record.firstText, record.secondText, record.thirdText));
        assertArrayEquals(new byte[] {3}, record.data);
        BlobsWithNames named = record.blobsWithNames;
        assertArrayEquals(new byte[][] {{1}, {2}, {3}}, new byte[][] {named.first, named.second, named.third});
        assertArrayEquals(new String[] {"x", "y"}, named.names);
        FiveBlobs five = record.fiveBlobs;
        assertArrayEquals(new byte[][] {{2}, {3}, {4}, {5}, {6}}, new byte[][] {five.first, five.second, five.third, five.fourth, five.fifth});
        assertEquals(1, record.indexedLabel.firstNumber);
        assertEquals("index", record.indexedLabel.text);
        assertEquals(2, record.indexedLabel.secondNumber);
        ExtendedRecord extended = record.extendedRecord;
        ShortCodes codes = extended.itemList.items.get(0);
        // The shorts are cast to int because List.of(10, 20, 30) holds Integers, and a boxed Short
        // never equals an Integer.
        assertEquals(List.of(10, 20, 30), List.of(codes.number, (int) codes.firstShort, (int) codes.secondShort));
        assertArrayEquals(new byte[][] {{1}, {2}}, new byte[][] {extended.bytePair.first.bytes, extended.bytePair.second.bytes});
        assertTrue(extended.boolRecord.flag);
        assertTrue(extended.flaggedBytes.flag);
        assertArrayEquals(new byte[] {5}, extended.flaggedBytes.data.bytes);
        assertEquals("extended", extended.text);
    }

    @Test
    public void newArrayGivesEachTypeItsOwnArray() throws ReflectiveOperationException {
        List<Class<?>> types = List.of(BlobTriple.class, ByteBlocks.class, RichRecord.class, CompositeRecord.class, TransportSet.class,
                CodedValue.class, TripleLabel.class, ParsedName.class, TaggedBlob.class, ParsedMode.class, SingleText.class,
                ParsedFormat.class, NamedPair.class, ParsedKind.class, FlagHolder.class, ParsedScheme.class, ItemList.class,
                ShortCodes.class, ExtendedRecord.class, MegaRecord.class, BoolRecord.class, BytePair.class, FlaggedBytes.class,
                FiveBlobs.class, BlobsWithNames.class, IndexedLabel.class, OptionalFlagRecord.class, ParsedCode.class,
                TimedBlobs.class, DefaultList.class, ChallengeOptions.class, PayloadInfo.class, ExtensionInfo.class,
                ClientStatus.class, RequestInfo.class, ResponseInfo.class, MetaInfo.class);
        for (Class<?> type : types) {
            // CREATOR is a public static field, so getField and get(null) reach it without an
            // instance; a type without one fails with NoSuchFieldException.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            // newArray(2) must build an array of this exact class, not of a supertype or of
            // another record's type.
            assertEquals(type, creator.newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void byteBlocksPassPaddingAndTellZeroCountFromZeroSize() {
        ByteBlocks padded = decode(ByteBlocks.CREATOR, object(p -> field(p, 1, q -> {
            q.writeInt(2);
            q.writeByteArray(new byte[] {1});
            // writeByteArray(null) writes a length of -1, which reads back as the null second
            // block.
            q.writeByteArray(null);
            // would read as an empty field 1 if not passed over
            q.writeInt(1);
        })));
        assertArrayEquals(new byte[][] {{1}, null}, padded.blocks);

        // A count of 0 inside a sized field gives an empty array, while the next line's bare
        // header 1 with size bits 0 gives null, so the two cases stay distinct.
        assertEquals(0, decode(ByteBlocks.CREATOR, object(p -> field(p, 1, q -> q.writeInt(0)))).blocks.length);
        assertNull(decode(ByteBlocks.CREATOR, object(p -> p.writeInt(1))).blocks);
    }

    @Test
    public void absentByteFieldsGiveNullWrappers() {
        // Only field 2 is written: the absent first and third stay null rather than wrapping an
        // empty array, and number keeps the int default 0.
        BlobTriple triple = decode(BlobTriple.CREATOR, object(p -> bytes(p, 2, (byte) 2)));
        assertNull(triple.first);
        assertArrayEquals(new byte[] {2}, triple.second.bytes);
        assertNull(triple.third);
        assertEquals(0, triple.number);

        BytePair pair = decode(BytePair.CREATOR, object(p -> bytes(p, 1, (byte) 1)));
        assertArrayEquals(new byte[] {1}, pair.first.bytes);
        assertNull(pair.second);

        // An empty object leaves flag false and data null.
        FlaggedBytes flagged = decode(FlaggedBytes.CREATOR, object(p -> { }));
        assertFalse(flagged.flag);
        assertNull(flagged.data);
    }

    @Test
    public void zeroSizeBoxedValuesGiveNull() {
        RichRecord record = decode(RichRecord.CREATOR, object(p -> {
            // Bare headers 6 and 9 with size bits 0 declare empty fields, which give null for the
            // boxed Double and Integer instead of reading a value.
            p.writeInt(6);
            p.writeInt(9);
        }));
        assertNull(record.doubleValue);
        assertNull(record.intValue);

        assertNull(decode(CodedValue.CREATOR, object(p -> {
            // code is first set to 5, then the zero-size header 3 replaces it, so a later empty
            // field clears an earlier value to null.
            integer(p, 3, 5);
            p.writeInt(3);
        })).code);
        // OptionalFlagRecord's boxed flag at id 3 likewise gives null, not false.
        assertNull(decode(OptionalFlagRecord.CREATOR, object(p -> p.writeInt(3))).flag);
    }

    @Test
    public void shortCodesKeepTheLowSixteenBits() {
        ShortCodes codes = decode(ShortCodes.CREATOR, object(p -> {
            // 70000 is 0x11170; keeping the low 16 bits leaves 0x1170, which is 4464.
            integer(p, 2, 70000);
            // 65535 is 0xFFFF, which as a signed short is -1.
            integer(p, 3, 65535);
        }));
        assertEquals(4464, codes.firstShort);
        assertEquals(-1, codes.secondShort);
    }
}
