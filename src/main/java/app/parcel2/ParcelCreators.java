/*
 * Decodes one of 30 record kinds from an Android Parcel, with the kind chosen by the type value
 * fixed at construction. Types 0 to 28 each have their own case, and every other value falls to
 * the FlagBytesRecord reader. Most kinds are framed: readObjectHeader yields an end position, then
 * a loop reads one int header per field, uses its low 16 bits as the field ID, stores the value,
 * and hands unknown IDs to skipUnknownField; ensureAtEnd is called once the end is reached. Seven
 * kinds are instead a bare string parsed by a fromString method. newArray switches on the same
 * type values, so the two methods must be kept in step.
 */
package app.parcel2;

import app.parcel.AccountRecord;
import records.AttachmentMode;
import records.BytePairRecord;
import app.parcel.BytesAndStringRecord;
import app.parcel.CompositeRecord;
import app.parcel.Descriptor;
import app.parcel.EnumParseException;
import app.parcel.EnumParser;
import app.parcel.ExtendedBundle;
import app.parcel.ExtraDetails;
import app.parcel.ExtraInfo;
import app.parcel.ExtraMarker;
import records.FlagBytesRecord;
import app.parcel.FlagHolder;
import records.FlagHolderC;
import app.parcel.FlagHolderH;
import app.parcel.FlagHolderM;
import app.parcel.FlagHolderQ;
import app.parcel.FlagHolderW;
import app.parcel.ItemList;
import app.parcel.KindParseException;
import app.parcel.KindParser;
import app.parcel.NamedPair;
import records.ParseError;
import app.parcel.QuadRecord;
import app.parcel.ReasonCode;
import app.parcel.ReasonParseException;
import app.parcel.ScopeType;
import app.parcel.StringBytesRecord;
import app.parcel.StringHolder;
import app.parcel.StringIntRecord;
import app.parcel.SubRecordA;
import app.parcel.SubRecordM;
import app.parcel.TimedBlobList;
import app.parcel.TokenParseException;
import app.parcel.TokenParser;
import app.parcel.TripleStringRecord;
import app.parcel.TripleValue;
import app.parcel.LongHolder;
import app.parcel.ByteArrayList;
import app.parcel.UnknownValueException;

import parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.maps.model.LatLng;

import transport.TransportParseException;

import java.util.ArrayList;

/**
 * One Creator class serves many record kinds, and each instance is bound to a single kind, so one
 * instance is needed per kind.
 */
public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Selects the record kind for both createFromParcel and newArray. It is final, so an instance
     * never changes kind. Values outside 0 to 28, negatives included, select FlagBytesRecord.
     */
    public final int type;

    public ParcelCreators(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Polyline record: IDs 2 to 12 map to its fields, and any other ID is skipped.
            case 0:
                // End position of this record's frame; the loop below compares dataPosition
                // against it.
                int polylineEnd = ParcelReader.readObjectHeader(parcel);
                // Starts as an empty list, not null. PolylineRecord therefore gets an empty list
                // when ID 3 is absent or has size zero, while latLngList and parcelableItems stay
                // null when their IDs are missing.
                ArrayList items = new ArrayList();

                // Variables to hold the parsed values (default to zero or null)
                float firstFloat = 0.0f;
                ArrayList parcelableItems = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int thirdInt = 0;
                float secondFloat = 0.0f;
                ArrayList latLngList = null;
                // This loader is passed to readList so that elements inside the ID 3 list are
                // resolved with the classes visible to this class.
                ClassLoader classLoader = ParcelCreators.class.getClassLoader();
                // Runs until the position reaches or passes polylineEnd; each pass consumes one
                // field header and its payload.
                while (parcel.dataPosition() < polylineEnd) {
                    int polylineHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits as the field ID: a header of 0x00100005
                    // gives 5 and is read as firstInt. The whole header is still handed to the
                    // ParcelReader helpers.
                    switch ((char) polylineHeader) {
                        case 2:
                            // Elements come from LatLng.CREATOR through createTypedList, and a
                            // repeated ID 2 replaces the earlier list.
                            latLngList = ParcelReader.createTypedList(parcel, polylineHeader, LatLng.CREATOR);
                            continue;
                        case 3:
                            // Payload size of this field, taken from the header by readSize. The
                            // start position is recorded next so the field can be jumped over as a
                            // whole.
                            int listSize = ParcelReader.readSize(polylineHeader, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A zero-size field leaves items untouched and reads nothing more for
                            // this ID.
                            if (listSize == 0) {
                                continue;
                            }
                            // Parcel.readList appends to items rather than replacing it, so a
                            // repeated ID 3 adds to the elements already read.
                            parcel.readList(items, classLoader);
                            // Jumps to the field end computed from the declared size, whatever
                            // readList consumed. For a payload starting at 200 with size 48, the
                            // next header is read at 248.
                            parcel.setDataPosition(dataPosition + listSize);
                            continue;
                        case 4:
                            // The float, int and boolean IDs each hand the whole header to the
                            // matching ParcelReader method.
                            firstFloat = ParcelReader.readFloat(polylineHeader, parcel);
                            continue;
                        case 5:
                            firstInt = ParcelReader.readInt(polylineHeader, parcel);
                            continue;
                        case 6:
                            secondInt = ParcelReader.readInt(polylineHeader, parcel);
                            continue;
                        case 7:
                            secondFloat = ParcelReader.readFloat(polylineHeader, parcel);
                            continue;
                        case 8:
                            firstFlag = ParcelReader.readBoolean(polylineHeader, parcel);
                            continue;
                        case 9:
                            secondFlag = ParcelReader.readBoolean(polylineHeader, parcel);
                            continue;
                        case 10:
                            thirdFlag = ParcelReader.readBoolean(polylineHeader, parcel);
                            continue;
                        case 11:
                            thirdInt = ParcelReader.readInt(polylineHeader, parcel);
                            continue;
                        case 12:
                            // A repeated ID 12 replaces the earlier list; it does not append the
                            // way ID 3 does.
                            parcelableItems = ParcelReader.createTypedList(parcel, polylineHeader, ParcelableItem.CREATOR);
                            continue;
                        default:
                            // IDs outside 2 to 12, including 1, are handed to skipUnknownField
                            // together with their header.
                            ParcelReader.skipUnknownField(polylineHeader, parcel);
                            continue;
                    }
                }
                // Reached once the position is at or past polylineEnd; ensureAtEnd receives the
                // frame end to compare with the final position.
                ParcelReader.ensureAtEnd(polylineEnd, parcel);
                // Arguments are passed in ID order, 2 through 12.
                return new PolylineRecord(latLngList, items, firstFloat, firstInt, secondInt, secondFloat, firstFlag, secondFlag, thirdFlag, thirdInt, parcelableItems);

            // String-coded kinds (1, 2, 15, 17, 18, 21, 23) read a bare string with no object
            // header or ensureAtEnd call, and return the parse result directly.
            case 1:
                String transportName = parcel.readString();
                try {
                    return Transport.fromString(transportName);
                } catch (TransportParseException e) {
                    // createFromParcel declares no checked exceptions, so the parse failure is
                    // rethrown wrapped in a RuntimeException, and callers see an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }

            case 2:
                String tokenValue = parcel.readString();
                try {
                    return TokenParser.fromString(tokenValue);
                } catch (TokenParseException e) {
                    throw new RuntimeException(e);
                }

            // Single-field record: ID 1 holds the flag and every other ID is skipped. Types 4 to
            // 8, 20, 22 and 27 share this one-field shape, each with its own value kind.
            case 3:
                int flagCEnd = ParcelReader.readObjectHeader(parcel);
                // Stays false if ID 1 never appears in the frame.
                boolean flagCValue = false;
                while (parcel.dataPosition() < flagCEnd) {
                    int flagCHeader = parcel.readInt();
                    // An if on ID 1 takes the place of the switch used by the multi-field records,
                    // with the same effect: a later copy of ID 1 overwrites an earlier one.
                    if ((char) flagCHeader != 1) {
                        ParcelReader.skipUnknownField(flagCHeader, parcel);
                    } else {
                        flagCValue = ParcelReader.readBoolean(flagCHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(flagCEnd, parcel);
                return new FlagHolderC(flagCValue);

            case 4:
                int longHolderEnd = ParcelReader.readObjectHeader(parcel);
                // Stays 0 when ID 1 is missing.
                long longValue = 0;
                while (parcel.dataPosition() < longHolderEnd) {
                    int longHolderHeader = parcel.readInt();
                    if ((char) longHolderHeader != 1) {
                        ParcelReader.skipUnknownField(longHolderHeader, parcel);
                    } else {
                        longValue = ParcelReader.readLong(longHolderHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(longHolderEnd, parcel);
                return new LongHolder(longValue);

            case 5:
                int flagQEnd = ParcelReader.readObjectHeader(parcel);
                boolean flagQValue = false;
                while (parcel.dataPosition() < flagQEnd) {
                    int flagQHeader = parcel.readInt();
                    if ((char) flagQHeader != 1) {
                        ParcelReader.skipUnknownField(flagQHeader, parcel);
                    } else {
                        flagQValue = ParcelReader.readBoolean(flagQHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(flagQEnd, parcel);
                return new FlagHolderQ(flagQValue);

            case 6:
                int flagWEnd = ParcelReader.readObjectHeader(parcel);
                boolean flagWValue = false;
                while (parcel.dataPosition() < flagWEnd) {
                    int flagWHeader = parcel.readInt();
                    if ((char) flagWHeader != 1) {
                        ParcelReader.skipUnknownField(flagWHeader, parcel);
                    } else {
                        flagWValue = ParcelReader.readBoolean(flagWHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(flagWEnd, parcel);
                return new FlagHolderW(flagWValue);

            case 7:
                int stringHolderEnd = ParcelReader.readObjectHeader(parcel);
                // Null when ID 1 is absent, so StringHolder can receive null.
                String stringValue = null;
                while (parcel.dataPosition() < stringHolderEnd) {
                    int stringHolderHeader = parcel.readInt();
                    if ((char) stringHolderHeader != 1) {
                        ParcelReader.skipUnknownField(stringHolderHeader, parcel);
                    } else {
                        stringValue = ParcelReader.createString(stringHolderHeader, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(stringHolderEnd, parcel);
                return new StringHolder(stringValue);

            case 8:
                int byteArraysEnd = ParcelReader.readObjectHeader(parcel);
                // Null until ID 1 is read, and the empty-field rule below can set it back to null.
                byte[][] byteArrays = null;
                while (parcel.dataPosition() < byteArraysEnd) {
                    int byteArraysHeader = parcel.readInt();
                    if ((char) byteArraysHeader != 1) {
                        ParcelReader.skipUnknownField(byteArraysHeader, parcel);
                    } else {
                        // Declared size of the arrays payload. It is paired with the start
                        // position so the reader can jump to the field end afterwards.
                        int arraysSize = ParcelReader.readSize(byteArraysHeader, parcel);
                        int arraysPosition = parcel.dataPosition();
                        if (arraysSize == 0) {
                            // An empty field clears the arrays read so far
                            byteArrays = null;
                            continue;
                        }
                        // The first int of a non-empty payload is the array count; for a count of
                        // 2, the loop reads two byte arrays in turn. A negative count makes the
                        // allocation throw NegativeArraySizeException.
                        int arrayCount = parcel.readInt();
                        byte[][] arrays = new byte[arrayCount][];
                        for (int index = 0; index < arrayCount; index++) {
                            // Parcel.createByteArray reads each element's own length prefix, and
                            // it yields null for an element whose length is written as -1.
                            arrays[index] = parcel.createByteArray();
                        }
                        // Moves to the field end by declared size, so any bytes left in the field
                        // after the last array are passed over.
                        parcel.setDataPosition(arraysPosition + arraysSize);
                        // Assigned only after every array has been read, so a repeated ID 1
                        // replaces the earlier set.
                        byteArrays = arrays;
                    }
                }
                ParcelReader.ensureAtEnd(byteArraysEnd, parcel);
                return new ByteArrayList(byteArrays);

            case 9:
                // Composite record: IDs 2 to 12 are read, and ID 1 or anything above 12 is
                // skipped.
                int compositeEnd = ParcelReader.readObjectHeader(parcel);

                // Initialize all to null / zero defaults
                Object compositeTriple = null;
                Object compositeStringBytes = null;
                byte[] compositeBytes = null;
                ArrayList compositeStringInts = null;
                Double compositeDouble = null;
                Integer compositeInteger = null;
                ArrayList compositeBytesAndStrings = null;
                Object compositeSubRecord = null;
                Object compositePair = null;
                String compositeString = null;
                Object compositeBundle = null;

                while (parcel.dataPosition() < compositeEnd) {
                    int compositeHeader = parcel.readInt();
                    switch ((char) compositeHeader) {
                        case 2:
                            // Nested records are decoded by giving createParcelable the header and
                            // that type's CREATOR. The result is held as Object and cast when the
                            // record is built.
                            compositeTriple = ParcelReader.createParcelable(parcel, compositeHeader, TripleStringRecord.CREATOR);
                            continue;
                        case 3:
                            compositeStringBytes = ParcelReader.createParcelable(parcel, compositeHeader, StringBytesRecord.CREATOR);
                            continue;
                        case 4:
                            compositeBytes = ParcelReader.createByteArray(compositeHeader, parcel);
                            continue;
                        case 5:
                            compositeStringInts = ParcelReader.createTypedList(parcel, compositeHeader, StringIntRecord.CREATOR);
                            continue;
                        case 6:
                            // Held as a boxed Double, so a missing ID 6 reaches CompositeRecord as
                            // null rather than 0.
                            compositeDouble = ParcelReader.readDoubleObject(compositeHeader, parcel);
                            continue;
                        case 7:
                            compositeBytesAndStrings = ParcelReader.createTypedList(parcel, compositeHeader, BytesAndStringRecord.CREATOR);
                            continue;
                        case 8:
                            compositeSubRecord = ParcelReader.createParcelable(parcel, compositeHeader, SubRecordM.CREATOR);
                            continue;
                        case 9:
                            compositeInteger = ParcelReader.readIntegerObject(compositeHeader, parcel);
                            continue;
                        case 10:
                            compositePair = ParcelReader.createParcelable(parcel, compositeHeader, NamedPair.CREATOR);
                            continue;
                        case 11:
                            compositeString = ParcelReader.createString(compositeHeader, parcel);
                            continue;
                        case 12:
                            compositeBundle = ParcelReader.createParcelable(parcel, compositeHeader, ExtendedBundle.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(compositeHeader, parcel);
                            continue;
                    }
                }

                ParcelReader.ensureAtEnd(compositeEnd, parcel);

                // Arguments follow ID order 2 to 12, and each cast narrows the Object read with
                // the matching CREATOR.
                return new CompositeRecord(
                        (TripleStringRecord) compositeTriple,
                        (StringBytesRecord) compositeStringBytes,
                        compositeBytes,
                        compositeStringInts,
                        compositeDouble,
                        compositeBytesAndStrings,
                        (SubRecordM) compositeSubRecord,
                        compositeInteger,
                        (NamedPair) compositePair,
                        compositeString, // could be null
                        (ExtendedBundle) compositeBundle
                );

            // Account record with IDs 1 to 8. It uses typed locals, so the casts happen at each
            // read rather than at construction.
            case 10:
                int accountEnd = ParcelReader.readObjectHeader(parcel);

                // Initialize return fields to null/default
                String accountFirst = null;
                String accountSecond = null;
                byte[] accountBytes = null;
                ExtraDetails accountDetails = null;
                ExtraInfo accountInfo = null;
                ExtraMarker accountMarker = null;
                QuadRecord accountQuad = null;
                String accountLast = null;

                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 1:
                            accountFirst = ParcelReader.createString(accountHeader, parcel);
                            continue;
                        case 2:
                            accountSecond = ParcelReader.createString(accountHeader, parcel);
                            continue;
                        case 3:
                            accountBytes = ParcelReader.createByteArray(accountHeader, parcel);
                            continue;
                        case 4:
                            // The cast is applied at the read, so the local keeps its record type.
                            accountDetails = (ExtraDetails) ParcelReader.createParcelable(parcel, accountHeader, ExtraDetails.CREATOR);
                            continue;
                        case 5:
                            accountInfo = (ExtraInfo) ParcelReader.createParcelable(parcel, accountHeader, ExtraInfo.CREATOR);
                            continue;
                        case 6:
                            accountMarker = (ExtraMarker) ParcelReader.createParcelable(parcel, accountHeader, ExtraMarker.CREATOR);
                            continue;
                        case 7:
                            accountQuad = (QuadRecord) ParcelReader.createParcelable(parcel, accountHeader, QuadRecord.CREATOR);
                            continue;
                        case 8:
                            accountLast = ParcelReader.createString(accountHeader, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(accountHeader, parcel);
                            continue;
                    }
                }

                ParcelReader.ensureAtEnd(accountEnd, parcel);

                // Constructor arguments follow ID order 1 to 8.
                return new AccountRecord(
                        accountFirst,
                        accountSecond,
                        accountBytes,
                        accountDetails,
                        accountInfo,
                        accountMarker,
                        accountQuad,
                        accountLast
                );

            // Record with text, bytes and a transport list at IDs 2 to 4. From here on the
            // switches use break, which leaves only the switch, so the while loop continues
            // exactly as it does with continue in the cases above.
            case 11:
                int bytesAndStringEnd = ParcelReader.readObjectHeader(parcel);

                String bytesAndStringText = null;
                byte[] bytesAndStringData = null;
                ArrayList transports = null;

                while (parcel.dataPosition() < bytesAndStringEnd) {
                    int bytesAndStringHeader = parcel.readInt();
                    switch ((char) bytesAndStringHeader) {
                        case 2:
                            bytesAndStringText = ParcelReader.createString(bytesAndStringHeader, parcel);
                            break;
                        case 3:
                            bytesAndStringData = ParcelReader.createByteArray(bytesAndStringHeader, parcel);
                            break;
                        case 4:
                            transports = ParcelReader.createTypedList(parcel, bytesAndStringHeader, Transport.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(bytesAndStringHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(bytesAndStringEnd, parcel);

                return new BytesAndStringRecord(bytesAndStringText, bytesAndStringData, transports);

            // A string and an optional Integer at IDs 2 and 3; the Integer stays null when ID 3 is
            // missing.
            case 12:
                int stringIntEnd = ParcelReader.readObjectHeader(parcel);

                String stringIntText = null;
                Integer stringIntValue = null;

                while (parcel.dataPosition() < stringIntEnd) {
                    int stringIntHeader = parcel.readInt();
                    switch ((char) stringIntHeader) {
                        case 2:
                            stringIntText = ParcelReader.createString(stringIntHeader, parcel);
                            break;
                        case 3:
                            stringIntValue = ParcelReader.readIntegerObject(stringIntHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(stringIntHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(stringIntEnd, parcel);

                return new StringIntRecord(stringIntText, stringIntValue);

            // Nine fields at IDs 2 to 10. It shares the BytesAndStringRecord, NamedPair and
            // ExtendedBundle readers with the composite record.
            case 13:
                int descriptorEnd = ParcelReader.readObjectHeader(parcel);

                byte[] descriptorBytes = null;
                // Held as Object and cast to Double at construction, so it stays null when ID 3 is
                // absent.
                Object descriptorDouble = null;
                String descriptorFirstText = null;
                ArrayList descriptorRecords = null;
                Integer descriptorInteger = null;
                Object descriptorPair = null;
                String descriptorSecondText = null;
                Object descriptorBundle = null;
                Long descriptorLong = null;

                while (parcel.dataPosition() < descriptorEnd) {
                    int descriptorHeader = parcel.readInt();
                    switch ((char) descriptorHeader) {
                        case 2:
                            descriptorBytes = ParcelReader.createByteArray(descriptorHeader, parcel);
                            break;
                        case 3:
                            descriptorDouble = ParcelReader.readDoubleObject(descriptorHeader, parcel);
                            break;
                        case 4:
                            descriptorFirstText = ParcelReader.createString(descriptorHeader, parcel);
                            break;
                        case 5:
                            descriptorRecords = ParcelReader.createTypedList(parcel, descriptorHeader, BytesAndStringRecord.CREATOR);
                            break;
                        case 6:
                            descriptorInteger = ParcelReader.readIntegerObject(descriptorHeader, parcel);
                            break;
                        case 7:
                            descriptorPair = ParcelReader.createParcelable(parcel, descriptorHeader, NamedPair.CREATOR);
                            break;
                        case 8:
                            descriptorSecondText = ParcelReader.createString(descriptorHeader, parcel);
                            break;
                        case 9:
                            descriptorBundle = ParcelReader.createParcelable(parcel, descriptorHeader, ExtendedBundle.CREATOR);
                            break;
                        case 10:
                            descriptorLong = ParcelReader.readLongObject(descriptorHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(descriptorHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(descriptorEnd, parcel);

                // Constructor arguments follow ID order 2 to 10.
                return new Descriptor(
                        descriptorBytes,
                        (Double) descriptorDouble,
                        descriptorFirstText,
                        descriptorRecords,
                        descriptorInteger,
                        (NamedPair) descriptorPair,
                        descriptorSecondText,
                        (ExtendedBundle) descriptorBundle,
                        descriptorLong
                );

            // Three strings at IDs 2 to 4, each null when absent.
            case 14:
                int tripleStringEnd = ParcelReader.readObjectHeader(parcel);

                String tripleFirst = null;
                String tripleSecond = null;
                String tripleThird = null;

                while (parcel.dataPosition() < tripleStringEnd) {
                    int tripleStringHeader = parcel.readInt();
                    switch ((char) tripleStringHeader) {
                        case 2:
                            tripleFirst = ParcelReader.createString(tripleStringHeader, parcel);
                            break;
                        case 3:
                            tripleSecond = ParcelReader.createString(tripleStringHeader, parcel);
                            break;
                        case 4:
                            tripleThird = ParcelReader.createString(tripleStringHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(tripleStringHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(tripleStringEnd, parcel);

                return new TripleStringRecord(tripleFirst, tripleSecond, tripleThird);

            case 15:
                String enumValue = parcel.readString();
                try {
                    return EnumParser.fromString(enumValue);
                } catch (EnumParseException e) {
                    throw new RuntimeException(e);
                }

            // Bytes at ID 2 and three strings at IDs 3 to 5.
            case 16:
                int stringBytesEnd = ParcelReader.readObjectHeader(parcel);

                byte[] stringBytesData = null;
                String stringBytesFirst = null;
                String stringBytesSecond = null;
                String stringBytesThird = null;

                while (parcel.dataPosition() < stringBytesEnd) {
                    int stringBytesHeader = parcel.readInt();
                    switch ((char) stringBytesHeader) {
                        case 2:
                            stringBytesData = ParcelReader.createByteArray(stringBytesHeader, parcel);
                            break;
                        case 3:
                            stringBytesFirst = ParcelReader.createString(stringBytesHeader, parcel);
                            break;
                        case 4:
                            stringBytesSecond = ParcelReader.createString(stringBytesHeader, parcel);
                            break;
                        case 5:
                            stringBytesThird = ParcelReader.createString(stringBytesHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(stringBytesHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(stringBytesEnd, parcel);

                // The constructor takes the three strings first and the bytes last, so the
                // argument order differs from ID order here.
                return new StringBytesRecord(stringBytesFirst, stringBytesSecond, stringBytesThird, stringBytesData);

            case 17:
                String reasonValue = parcel.readString();
                // A null string is replaced by an empty one before parsing. The other string-coded
                // kinds pass the value read to fromString unchanged.
                String reasonText = reasonValue != null ? reasonValue : "";
                try {
                    return ReasonCode.fromString(reasonText);
                } catch (ReasonParseException e) {
                    throw new RuntimeException(e);
                }

            case 18:
                String scopeValue = parcel.readString();
                try {
                    return ScopeType.fromString(scopeValue);
                } catch (UnknownValueException e) {
                    throw new RuntimeException(e);
                }

            // Two strings at IDs 2 and 3, each null when absent.
            case 19:
                int namedPairEnd = ParcelReader.readObjectHeader(parcel);
                String pairFirst = null;
                String pairSecond = null;

                while (parcel.dataPosition() < namedPairEnd) {
                    int namedPairHeader = parcel.readInt();
                    switch ((char) namedPairHeader) {
                        case 2:
                            pairFirst = ParcelReader.createString(namedPairHeader, parcel);
                            break;
                        case 3:
                            pairSecond = ParcelReader.createString(namedPairHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(namedPairHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(namedPairEnd, parcel);
                return new NamedPair(pairFirst, pairSecond);

            // Same single-flag shape as type 3, building FlagHolderM.
            case 20:
                int flagMEnd = ParcelReader.readObjectHeader(parcel);
                boolean flagMValue = false;

                while (parcel.dataPosition() < flagMEnd) {
                    int flagMHeader = parcel.readInt();
                    if ((char) flagMHeader != 1) {
                        ParcelReader.skipUnknownField(flagMHeader, parcel);
                    } else {
                        flagMValue = ParcelReader.readBoolean(flagMHeader, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(flagMEnd, parcel);
                return new FlagHolderM(flagMValue);

            case 21:
                String modeValue = parcel.readString();
                try {
                    return AttachmentMode.fromString(modeValue);
                } catch (ParseError e) {
                    throw new RuntimeException(e);
                }

            // A list of TripleValue records at ID 1, decoded through TripleValue.CREATOR; it stays
            // null when ID 1 is absent.
            case 22:
                int itemListEnd = ParcelReader.readObjectHeader(parcel);
                ArrayList tripleValues = null;

                while (parcel.dataPosition() < itemListEnd) {
                    int itemListHeader = parcel.readInt();
                    if ((char) itemListHeader != 1) {
                        ParcelReader.skipUnknownField(itemListHeader, parcel);
                    } else {
                        tripleValues = ParcelReader.createTypedList(parcel, itemListHeader, TripleValue.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(itemListEnd, parcel);
                return new ItemList(tripleValues);

            case 23:
                String kindValue = parcel.readString();
                try {
                    return KindParser.fromString(kindValue);
                } catch (KindParseException e) {
                    throw new RuntimeException(e);
                }

            // An int at ID 1 and two shorts at IDs 2 and 3.
            case 24:
                int tripleValueEnd = ParcelReader.readObjectHeader(parcel);

                int tripleInt = 0;
                short firstShort = 0;
                short secondShort = 0;

                while (parcel.dataPosition() < tripleValueEnd) {
                    int tripleValueHeader = parcel.readInt();
                    switch ((char) tripleValueHeader) {
                        case 1:
                            tripleInt = ParcelReader.readInt(tripleValueHeader, parcel);
                            break;
                        case 2:
                            // Each short is written as a full int, so the size check expects
                            // Integer.BYTES, not Short.BYTES.
                            ParcelReader.checkSize(parcel, tripleValueHeader, Integer.BYTES);
                            // The cast keeps the low 16 bits, so a written 70000 becomes 4464 and
                            // 40000 becomes -25536.
                            firstShort = (short) parcel.readInt();
                            break;
                        case 3:
                            // Same size check and truncation as ID 2.
                            ParcelReader.checkSize(parcel, tripleValueHeader, Integer.BYTES);
                            secondShort = (short) parcel.readInt();
                            break;
                        default:
                            ParcelReader.skipUnknownField(tripleValueHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(tripleValueEnd, parcel);
                return new TripleValue(tripleInt, firstShort, secondShort);

            // Four nested records at IDs 1 to 4, each null when absent.
            case 25:
                int quadEnd = ParcelReader.readObjectHeader(parcel);

                Object quadItems = null;
                Object quadBytePair = null;
                Object quadFlag = null;
                Object quadFlagBytes = null;

                while (parcel.dataPosition() < quadEnd) {
                    int quadHeader = parcel.readInt();
                    switch ((char) quadHeader) {
                        case 1:
                            // IDs start at 1 here, as in the account, triple-value and byte-pair
                            // records, while the other multi-field records start at 2.
                            quadItems = ParcelReader.createParcelable(parcel, quadHeader, ItemList.CREATOR);
                            break;
                        case 2:
                            quadBytePair = ParcelReader.createParcelable(parcel, quadHeader, BytePairRecord.CREATOR);
                            break;
                        case 3:
                            quadFlag = ParcelReader.createParcelable(parcel, quadHeader, FlagHolderH.CREATOR);
                            break;
                        case 4:
                            quadFlagBytes = ParcelReader.createParcelable(parcel, quadHeader, FlagBytesRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(quadHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(quadEnd, parcel);
                // Arguments follow ID order 1 to 4.
                return new QuadRecord((ItemList) quadItems, (BytePairRecord) quadBytePair, (FlagHolderH) quadFlag,
                        (FlagBytesRecord) quadFlagBytes);

            // Ten nested records at IDs 2 to 11. Seven of them are of the single-field kinds that
            // types 3 to 8 and 20 read standalone.
            case 26:
                int bundleEnd = ParcelReader.readObjectHeader(parcel);

                Object bundleSubRecord = null;
                Object bundleTimedBlobs = null;
                Object bundleFlagM = null;
                Object bundleFlagC = null;
                Object bundleLong = null;
                Object bundleFlagQ = null;
                Object bundleFlag = null;
                Object bundleString = null;
                Object bundleFlagW = null;
                Object bundleByteArrays = null;

                while (parcel.dataPosition() < bundleEnd) {
                    int bundleHeader = parcel.readInt();
                    switch ((char) bundleHeader) {
                        case 2:
                            bundleSubRecord = ParcelReader.createParcelable(parcel, bundleHeader, SubRecordA.CREATOR);
                            break;
                        case 3:
                            bundleTimedBlobs = ParcelReader.createParcelable(parcel, bundleHeader, TimedBlobList.CREATOR);
                            break;
                        case 4:
                            bundleFlagM = ParcelReader.createParcelable(parcel, bundleHeader, FlagHolderM.CREATOR);
                            break;
                        case 5:
                            bundleFlagC = ParcelReader.createParcelable(parcel, bundleHeader, FlagHolderC.CREATOR);
                            break;
                        case 6:
                            bundleLong = ParcelReader.createParcelable(parcel, bundleHeader, LongHolder.CREATOR);
                            break;
                        case 7:
                            bundleFlagQ = ParcelReader.createParcelable(parcel, bundleHeader, FlagHolderQ.CREATOR);
                            break;
                        case 8:
                            bundleFlag = ParcelReader.createParcelable(parcel, bundleHeader, FlagHolder.CREATOR);
                            break;
                        case 9:
                            bundleString = ParcelReader.createParcelable(parcel, bundleHeader, StringHolder.CREATOR);
                            break;
                        case 10:
                            bundleFlagW = ParcelReader.createParcelable(parcel, bundleHeader, FlagHolderW.CREATOR);
                            break;
                        case 11:
                            bundleByteArrays = ParcelReader.createParcelable(parcel, bundleHeader, ByteArrayList.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(bundleHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(bundleEnd, parcel);
                // Arguments follow ID order 2 to 11.
                return new ExtendedBundle(
                        (SubRecordA) bundleSubRecord,
                        (TimedBlobList) bundleTimedBlobs,
                        (FlagHolderM) bundleFlagM,
                        (FlagHolderC) bundleFlagC,
                        (LongHolder) bundleLong,
                        (FlagHolderQ) bundleFlagQ,
                        (FlagHolder) bundleFlag,
                        (StringHolder) bundleString,
                        (FlagHolderW) bundleFlagW,
                        (ByteArrayList) bundleByteArrays
                );

            // Same single-flag shape as type 3, building FlagHolderH.
            case 27:
                int flagHEnd = ParcelReader.readObjectHeader(parcel);

                boolean flagHValue = false;

                while (parcel.dataPosition() < flagHEnd) {
                    int flagHHeader = parcel.readInt();
                    if ((char) flagHHeader != 1) {
                        ParcelReader.skipUnknownField(flagHHeader, parcel);
                    } else {
                        flagHValue = ParcelReader.readBoolean(flagHHeader, parcel);
                    }
                }

                ParcelReader.ensureAtEnd(flagHEnd, parcel);
                return new FlagHolderH(flagHValue);

            // Two byte arrays at IDs 1 and 2, each null when absent.
            case 28:
                int bytePairEnd = ParcelReader.readObjectHeader(parcel);

                // Declared second-first, but ID 1 fills firstBytes, and the constructor takes
                // firstBytes first.
                byte[] secondBytes = null;
                byte[] firstBytes = null;

                while (parcel.dataPosition() < bytePairEnd) {
                    int bytePairHeader = parcel.readInt();
                    switch ((char) bytePairHeader) {
                        case 1:
                            firstBytes = ParcelReader.createByteArray(bytePairHeader, parcel);
                            break;
                        case 2:
                            secondBytes = ParcelReader.createByteArray(bytePairHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(bytePairHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(bytePairEnd, parcel);
                return new BytePairRecord(firstBytes, secondBytes);

            // Catches every type other than 0 to 28: a flag at ID 1 and bytes at ID 2, built into
            // FlagBytesRecord.
            default:
                int flagBytesEnd = ParcelReader.readObjectHeader(parcel);

                byte[] flagBytesData = null;
                boolean flagBytesValue = false;

                while (parcel.dataPosition() < flagBytesEnd) {
                    int flagBytesHeader = parcel.readInt();
                    switch ((char) flagBytesHeader) {
                        case 1:
                            // ID 1 is the flag and ID 2 the bytes, matching FlagBytesRecord's
                            // argument order.
                            flagBytesValue = ParcelReader.readBoolean(flagBytesHeader, parcel);
                            break;
                        case 2:
                            flagBytesData = ParcelReader.createByteArray(flagBytesHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(flagBytesHeader, parcel);
                            break;
                    }
                }

                ParcelReader.ensureAtEnd(flagBytesEnd, parcel);
                return new FlagBytesRecord(flagBytesValue, flagBytesData);
        }
    }

    /**
     * Maps each type to an array class, using the same case numbers as createFromParcel, and
     * default again gives FlagBytesRecord. A new type needs a case here and in createFromParcel;
     * otherwise both fall to FlagBytesRecord.
     */
    @Override public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new PolylineRecord[size];
            case 1:
                return new Transport[size];
            case 2:
                return new TokenParser[size];
            case 3:
                return new FlagHolderC[size];
            case 4:
                return new LongHolder[size];
            case 5:
                return new FlagHolderQ[size];
            case 6:
                return new FlagHolderW[size];
            case 7:
                return new StringHolder[size];
            case 8:
                return new ByteArrayList[size];
            case 9:
                return new CompositeRecord[size];
            case 10:
                return new AccountRecord[size];
            case 11:
                return new BytesAndStringRecord[size];
            case 12:
                return new StringIntRecord[size];
            case 13:
                return new Descriptor[size];
            case 14:
                return new TripleStringRecord[size];
            case 15:
                return new EnumParser[size];
            case 16:
                return new StringBytesRecord[size];
            case 17:
                return new ReasonCode[size];
            case 18:
                return new ScopeType[size];
            case 19:
                return new NamedPair[size];
            case 20:
                return new FlagHolderM[size];
            case 21:
                return new AttachmentMode[size];
            case 22:
                return new ItemList[size];
            case 23:
                return new KindParser[size];
            case 24:
                return new TripleValue[size];
            case 25:
                return new QuadRecord[size];
            case 26:
                return new ExtendedBundle[size];
            case 27:
                return new FlagHolderH[size];
            case 28:
                return new BytePairRecord[size];
            default:
                return new FlagBytesRecord[size];
        }
    }
}
