/*
 * Decodes Android Parcel data into one of many record types, with the int passed to the
 * constructor choosing which layout createFromParcel reads and which array type newArray
 * allocates. Most layouts follow one pattern: get the object's end position from
 * SafeParcelReader.validateObjectHeader, loop reading one int header per field, use its low 16
 * bits as a field id to pick a reader, pass other ids to skipUnknownField, then check the end and
 * build the record. Several layouts nest others through another type's CREATOR, so one parcel can
 * hold a tree of records. A few indices instead read a bare string or int and hand it to a
 * fromString or fromCode parser.
 */
package app.parcel.creators;

import binary.ByteWrapper;
import safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * Parcelable.Creator whose behaviour is fixed at construction: indices 0 to 28 each have a layout
 * of their own, and every other int falls to a shared default layout in both createFromParcel and
 * newArray.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {

    /**
     * Layout selector read by both switches; it is final, so one instance always decodes the same
     * layout. When adding or renumbering an index, both switches must change together.
     */
    public final int type;

    /**
     * Any int is accepted with no range check; a value outside 0 to 28 only shows its effect
     * later, when the default branches run.
     */
    public SwitchingParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the chosen layout starting at the parcel's current position. Fields may
     * come in any order; when an id repeats, the later value overwrites the earlier one, and
     * fields never seen keep their initial null, zero or false. Checked parse exceptions from the
     * bare-value layouts are rethrown wrapped in RuntimeException, because
     * Parcelable.Creator.createFromParcel declares no checked exceptions.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case is scoped in its own braces so the same local names (end, header, size, text)
        // can be reused across cases without clashing.
        switch (this.type) {
            case 0: {
                // end marks where this object's fields stop; the loop below runs only while
                // dataPosition is before it, so a parent layout's remaining fields are not read as
                // this object's.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults used when a field is absent: null for each array and 0 for number.
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                int number = 0;
                // A field reader that left the position short of its field's end would make the
                // next int be taken as a header, so every branch must consume exactly its own
                // field.
                while (parcel.dataPosition() < end) {
                    // Each field starts with one int header; the whole header goes to the field
                    // reader, and only its low half is used as the id.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned value, so a header of
                    // 0x00080003 gives id 3 while the full header still reaches the reader.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // Called once after the loop, when all fields are consumed, so the final position
                // is compared with end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Non-null arrays go through ByteWrapper.copyFrom with their full length; a
                // missing field stays null rather than becoming an empty wrapper. number is passed
                // fourth, after the arrays from field ids 1 to 3.
                return new BlobTriple(first == null ? null : ByteWrapper.copyFrom(first, first.length), second == null ? null : ByteWrapper.copyFrom(second, second.length), third == null ? null : ByteWrapper.copyFrom(third, third.length), number);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 is an array of byte arrays, read by hand below rather than through a
                // SafeParcelReader helper.
                byte[][] blocks = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // an empty field resets the blocks to null
                        int size = SafeParcelReader.readSize(parcel, header);
                        // start records where the field's payload begins, so the position can be
                        // moved to the field's declared end once the elements are read.
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            blocks = null;
                        } else {
                            // The payload is an element count followed by that many byte arrays; a
                            // negative count makes the allocation throw
                            // NegativeArraySizeException.
                            int count = parcel.readInt();
                            blocks = new byte[count][];
                            for (int i = 0; i < count; i++) {
                                // Parcel.createByteArray reads a length-prefixed array and returns
                                // null for a negative length, so an element written as null comes
                                // back as a null entry.
                                blocks[i] = parcel.createByteArray();
                            }
                            // Jumping to start + size, rather than trusting where the element
                            // reads stopped, keeps the loop aligned with the next header: for size
                            // 24 starting at 100, the next header is read at 124.
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // blocks is passed as read: null when field 1 was absent or had size 0.
                return new ByteBlocks(blocks);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Thirteen optional members, all null until their field appears; the declaration
                // order here differs from the constructor's argument order.
                TripleLabel label = null;
                TaggedBlob taggedBlob = null;
                byte[] data = null;
                ArrayList codedValues = null;
                Double doubleValue = null;
                ArrayList transportSets = null;
                OptionalFlagRecord flagRecord = null;
                Integer intValue = null;
                NamedPair namedPair = null;
                String firstText = null;
                MegaRecord megaRecord = null;
                String secondText = null;
                ResultReceiver receiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case for id 1, so it is handled like any unknown id by the
                    // default branch.
                    switch ((char) header) {
                        case 2:
                            // Nested objects are decoded by the target type's own CREATOR, so the
                            // field's bytes must form a complete object of that type.
                            label = SafeParcelReader.createParcelable(parcel, header, TripleLabel.CREATOR);
                            break;
                        case 3:
                            taggedBlob = SafeParcelReader.createParcelable(parcel, header, TaggedBlob.CREATOR);
                            break;
                        case 4:
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            // A typed list whose elements are CodedValue, the same type index 5 of
                            // this class constructs.
                            codedValues = SafeParcelReader.createTypedList(parcel, header, CodedValue.CREATOR);
                            break;
                        case 6: {
                            // Doubles carry a size so that size 0 can mean null; a nonzero size is
                            // checked against the 8 bytes of a double before the read.
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                doubleValue = null;
                            } else {
                                SafeParcelReader.checkSize(parcel, size, 8);
                                // Autoboxed into Double, so an absent or empty field (null) stays
                                // distinguishable from a written 0.0.
                                doubleValue = parcel.readDouble();
                            }
                            break;
                        }
                        case 7:
                            transportSets = SafeParcelReader.createTypedList(parcel, header, TransportSet.CREATOR);
                            break;
                        case 8:
                            flagRecord = SafeParcelReader.createParcelable(parcel, header, OptionalFlagRecord.CREATOR);
                            break;
                        case 9: {
                            // Same nullable pattern as field 6 but checked against 4 bytes for an
                            // int; each branch breaks on its own, which has the same effect as one
                            // break after the if.
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                SafeParcelReader.checkSize(parcel, size, 4);
                                intValue = parcel.readInt();
                                break;
                            } else {
                                intValue = null;
                                break;
                            }
                        }
                        case 10:
                            namedPair = SafeParcelReader.createParcelable(parcel, header, NamedPair.CREATOR);
                            break;
                        case 11:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            megaRecord = SafeParcelReader.createParcelable(parcel, header, MegaRecord.CREATOR);
                            break;
                        case 13:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            // Decoded with the framework's ResultReceiver.CREATOR; it becomes the
                            // last constructor argument.
                            receiver = SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                            break;
                        // Id 1 and ids above 14 land here and are skipped.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 2 to 14, which is why they are listed in a
                // different order from the locals above.
                return new RichRecord(label, taggedBlob, data, codedValues, doubleValue, transportSets, flagRecord, intValue, namedPair, firstText, megaRecord, secondText, receiver);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                byte[] data = null;
                BlobsWithNames blobsWithNames = null;
                FiveBlobs fiveBlobs = null;
                IndexedLabel indexedLabel = null;
                ExtendedRecord extendedRecord = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 9 are handled; field 9 is consumed to keep the position correct but
                    // its value is dropped, so CompositeRecord gets eight arguments.
                    switch ((char) header) {
                        case 1:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            blobsWithNames = SafeParcelReader.createParcelable(parcel, header, BlobsWithNames.CREATOR);
                            break;
                        case 5:
                            fiveBlobs = SafeParcelReader.createParcelable(parcel, header, FiveBlobs.CREATOR);
                            break;
                        case 6:
                            indexedLabel = SafeParcelReader.createParcelable(parcel, header, IndexedLabel.CREATOR);
                            break;
                        case 7:
                            // ExtendedRecord is the same type index 18 of this class constructs.
                            extendedRecord = SafeParcelReader.createParcelable(parcel, header, ExtendedRecord.CREATOR);
                            break;
                        case 8:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // read but not used
                            SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 8, leaving out field 9.
                return new CompositeRecord(firstText, secondText, data, blobsWithNames, fiveBlobs, indexedLabel, extendedRecord, thirdText);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] data = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 has no branch in this layout and is skipped with any other unknown id.
                    if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // List elements are decoded with Transport.CREATOR from the Google Play
                        // services FIDO library.
                        transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TransportSet(text, data, transports);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                Integer code = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Same nullable-int pattern as field 9 of index 2: size 0 yields null,
                        // otherwise a size checked against 4 followed by one int.
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size != 0) {
                            SafeParcelReader.checkSize(parcel, size, 4);
                            code = parcel.readInt();
                        } else {
                            code = null;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // code stays null both when field 3 is missing and when it is present with size 0.
                return new CodedValue(text, code);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Three strings at ids 2 to 4; id 1 is skipped.
                    if (fieldId == 2) {
                        firstText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        secondText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TripleLabel(firstText, secondText, thirdText);
            }
            case 7: {
                // No object header here: the whole value is one plain Parcel string, so the
                // position advances only past that string.
                String str = parcel.readString();
                try {
                    return ParsedName.fromString(str);
                } catch (KeyParseException e) {
                    // Wrapping turns the checked KeyParseException into an unchecked exception,
                    // which the Creator interface requires.
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] data = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // data is field 2 but goes last to the constructor, after the strings from
                    // fields 3 to 5.
                    if (fieldId == 2) {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        firstText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        secondText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TaggedBlob(firstText, secondText, thirdText, data);
            }
            case 9: {
                String str = parcel.readString();
                try {
                    // Unlike indices 7, 11, 13 and 15, a null string read here is replaced before
                    // parsing, so ParsedMode.fromString never receives null.
                    if (str == null) {
                        str = "";
                    }
                    return ParsedMode.fromString(str);
                } catch (ModeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read; when it is missing, text stays null.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleText(text);
            }
            case 11: {
                // Same bare-string shape as index 7, with ParsedFormat and FormatParseException.
                String str = parcel.readString();
                try {
                    return ParsedFormat.fromString(str);
                } catch (FormatParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 2 and 3 hold the two strings; id 1 is skipped.
                    if (fieldId == 2) {
                        firstText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedPair(firstText, secondText);
            }
            case 13: {
                // Same bare-string shape as index 7, with ParsedKind and KindParseException; a
                // null string is passed on unchanged.
                String str = parcel.readString();
                try {
                    return ParsedKind.fromString(str);
                } catch (KindParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults to false when field 1 is absent, so a missing flag and a written false
                // give the same FlagHolder.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagHolder(flag);
            }
            case 15: {
                // Same bare-string shape as index 7, with ParsedScheme and SchemeParseException.
                String str = parcel.readString();
                try {
                    return ParsedScheme.fromString(str);
                } catch (SchemeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // List elements use ShortCodes.CREATOR; ShortCodes is the type index 17
                        // constructs.
                        items = SafeParcelReader.createTypedList(parcel, header, ShortCodes.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemList(items);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Each short is stored as a full 4-byte int with a size check, and the
                        // cast keeps only the low 16 bits: 70000 becomes 4464 and 0xFFFF becomes
                        // -1.
                        SafeParcelReader.readAndCheckSize(parcel, header, 4);
                        firstShort = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Same stored-as-int handling as field 2, with the same truncation on the
                        // cast.
                        SafeParcelReader.readAndCheckSize(parcel, header, 4);
                        secondShort = (short) parcel.readInt();
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ShortCodes(number, firstShort, secondShort);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                FlaggedBytes flaggedBytes = null;
                BoolRecord boolRecord = null;
                BytePair bytePair = null;
                ItemList itemList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids are tested in constructor order 1 to 5, though the locals above are
                    // declared in reverse.
                    if (fieldId == 1) {
                        itemList = SafeParcelReader.createParcelable(parcel, header, ItemList.CREATOR);
                    } else if (fieldId == 2) {
                        bytePair = SafeParcelReader.createParcelable(parcel, header, BytePair.CREATOR);
                    } else if (fieldId == 3) {
                        boolRecord = SafeParcelReader.createParcelable(parcel, header, BoolRecord.CREATOR);
                    } else if (fieldId == 4) {
                        flaggedBytes = SafeParcelReader.createParcelable(parcel, header, FlaggedBytes.CREATOR);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 1 to 5, so the list comes first and the string
                // last.
                return new ExtendedRecord(itemList, bytePair, boolRecord, flaggedBytes, text);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                MetaInfo metaInfo = null;
                ByteBlocks byteBlocks = null;
                SingleText singleText = null;
                BlobTriple blobTriple = null;
                ChallengeOptions challengeOptions = null;
                DefaultList defaultList = null;
                FlagHolder flagHolder = null;
                ResponseInfo responseInfo = null;
                RequestInfo requestInfo = null;
                PayloadInfo payloadInfo = null;
                ClientStatus clientStatus = null;
                ExtensionInfo extensionInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids 2 to 13 each hold one nested object; id 1 and anything above 13
                    // are skipped.
                    switch ((char) header) {
                        case 2:
                            challengeOptions = SafeParcelReader.createParcelable(parcel, header, ChallengeOptions.CREATOR);
                            break;
                        case 3:
                            defaultList = SafeParcelReader.createParcelable(parcel, header, DefaultList.CREATOR);
                            break;
                        case 4:
                            flagHolder = SafeParcelReader.createParcelable(parcel, header, FlagHolder.CREATOR);
                            break;
                        case 5:
                            payloadInfo = SafeParcelReader.createParcelable(parcel, header, PayloadInfo.CREATOR);
                            break;
                        case 6:
                            extensionInfo = SafeParcelReader.createParcelable(parcel, header, ExtensionInfo.CREATOR);
                            break;
                        case 7:
                            clientStatus = SafeParcelReader.createParcelable(parcel, header, ClientStatus.CREATOR);
                            break;
                        case 8:
                            requestInfo = SafeParcelReader.createParcelable(parcel, header, RequestInfo.CREATOR);
                            break;
                        case 9:
                            responseInfo = SafeParcelReader.createParcelable(parcel, header, ResponseInfo.CREATOR);
                            break;
                        case 10:
                            metaInfo = SafeParcelReader.createParcelable(parcel, header, MetaInfo.CREATOR);
                            break;
                        case 11:
                            // ByteBlocks, SingleText and BlobTriple are the types indices 1, 10
                            // and 0 of this class construct.
                            byteBlocks = SafeParcelReader.createParcelable(parcel, header, ByteBlocks.CREATOR);
                            break;
                        case 12:
                            singleText = SafeParcelReader.createParcelable(parcel, header, SingleText.CREATOR);
                            break;
                        case 13:
                            blobTriple = SafeParcelReader.createParcelable(parcel, header, BlobTriple.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in field-id order 2 to 13, not in the order the locals are
                // declared.
                return new MegaRecord(challengeOptions, defaultList, flagHolder, payloadInfo, extensionInfo, clientStatus, requestInfo, responseInfo, metaInfo, byteBlocks, singleText, blobTriple);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Same single-boolean layout as index 14, but the result is a BoolRecord.
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BoolRecord(flag);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same null-preserving ByteWrapper handling as index 0, applied to fields 1 and 2.
                return new BytePair(first == null ? null : ByteWrapper.copyFrom(first, first.length), second == null ? null : ByteWrapper.copyFrom(second, second.length));
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] data = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1 is the flag and field 2 the bytes; the constructor takes them in
                    // that order, with only the bytes wrapped.
                    if (fieldId == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlaggedBytes(flag, data == null ? null : ByteWrapper.copyFrom(data, data.length));
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Five byte arrays at ids 2 to 6, passed to FiveBlobs as plain arrays without
                    // ByteWrapper.
                    if (fieldId == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 4) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 5) {
                        fourth = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fifth = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FiveBlobs(first, second, third, fourth, fifth);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] names = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 4) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 5 is a string array; fields 2 to 4 are plain byte arrays passed
                        // without wrapping.
                        names = SafeParcelReader.createStringArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BlobsWithNames(first, second, third, names);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // Both ints default to 0, so an absent field and a written 0 cannot be
                        // told apart, unlike the nullable Integer fields in indices 2 and 5.
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IndexedLabel(firstNumber, text, secondNumber);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                Boolean flag = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        // A nullable Boolean stored as a 4-byte int: size 0 gives null, otherwise
                        // any nonzero int is true, so a stored 2 reads as true and 0 as false.
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size == 0) {
                            flag = null;
                        } else {
                            SafeParcelReader.checkSize(parcel, size, 4);
                            flag = parcel.readInt() != 0;
                        }
                    } else if (fieldId == 4) {
                        secondText = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdText = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new OptionalFlagRecord(firstText, flag, secondText, thirdText);
            }
            case 27: {
                // Reads a bare int with no object header and resolves it through
                // ParsedCode.fromCode; a CodeParseException from it surfaces wrapped in
                // RuntimeException.
                int code = parcel.readInt();
                try {
                    return ParsedCode.fromCode(code);
                } catch (CodeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 is a long read through readLong; time stays 0 when it is absent.
                        time = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // TimedBlobs is also the element type of the default layout's list.
                return new TimedBlobs(time, first, second, third);
            }
            // Reached for every index without its own case, including negatives and values above
            // 28. The list elements are decoded with the TimedBlobs creator.
            default: {
                // Same single-list layout as index 16, with field 1 holding the list and every
                // other id skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        items = SafeParcelReader.createTypedList(parcel, header, TimedBlobs.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DefaultList(items);
            }
        }
    }

    /**
     * Allocates an array of size empty slots whose element type matches what createFromParcel
     * returns for the same index. A negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Adding or renumbering an index means changing this switch together with the one in
        // createFromParcel; otherwise arrays carry the wrong element type, and storing a decoded
        // object in one throws ArrayStoreException.
        switch (this.type) {
            case 0:
                return new BlobTriple[size];
            case 1:
                return new ByteBlocks[size];
            case 2:
                return new RichRecord[size];
            case 3:
                return new CompositeRecord[size];
            case 4:
                return new TransportSet[size];
            case 5:
                return new CodedValue[size];
            case 6:
                return new TripleLabel[size];
            case 7:
                return new ParsedName[size];
            case 8:
                return new TaggedBlob[size];
            case 9:
                return new ParsedMode[size];
            case 10:
                return new SingleText[size];
            case 11:
                return new ParsedFormat[size];
            case 12:
                return new NamedPair[size];
            case 13:
                return new ParsedKind[size];
            case 14:
                return new FlagHolder[size];
            case 15:
                return new ParsedScheme[size];
            case 16:
                return new ItemList[size];
            case 17:
                return new ShortCodes[size];
            case 18:
                return new ExtendedRecord[size];
            case 19:
                return new MegaRecord[size];
            case 20:
                return new BoolRecord[size];
            case 21:
                return new BytePair[size];
            case 22:
                return new FlaggedBytes[size];
            case 23:
                return new FiveBlobs[size];
            case 24:
                return new BlobsWithNames[size];
            case 25:
                return new IndexedLabel[size];
            case 26:
                return new OptionalFlagRecord[size];
            case 27:
                return new ParsedCode[size];
            case 28:
                return new TimedBlobs[size];
            // Any index outside 0 to 28 yields DefaultList arrays, matching the default decoding
            // branch above.
            default:
                return new DefaultList[size];
        }
    }
}
