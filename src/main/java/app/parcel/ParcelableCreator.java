/*
 * Rebuilds objects from an Android Parcel for thirty different result types, with the integer
 * passed to the constructor deciding which type both methods produce. createFromParcel and
 * newArray switch on that same value, so the type in one method's branch must match the type in
 * the other's. Most branches follow one pattern: readHeader yields an end position, a loop reads
 * one header int per field and dispatches on its low 16 bits, known ids are read through
 * ParcelReader, and everything else goes to skipUnknownField. Four branches instead read a single
 * raw value and turn it into a result through a static lookup. Reading starts at the parcel's
 * current position, and the only state shared between calls is the final kind.
 */
package app.parcel;

import safeparcel.ParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.firebase_auth_api.zzair;

import java.util.ArrayList;

/**
 * Single creator shared by several parcelable types; {@code kind} selects which type is read.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Values 0 through 28 each have their own branch in both methods. Every other value, negatives
     * included, falls to the default branch. Because the field is final, one instance always
     * yields one type, so each type needs its own instance.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is not rejected; it silently selects
     * the default type in both methods.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates an array whose element type matches what createFromParcel returns for the same
     * kind. A caller that fills this array with createFromParcel results would hit an
     * ArrayStoreException if the two switches ever named different types for one kind. The
     * elements start as null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ExtraInfo[size];
            case 1:
                return new ExtraDetails[size];
            case 2:
                return new ExtraMarker[size];
            case 3:
                return new SubRecordM[size];
            case 4:
                return new UriBlobHolder[size];
            case 5:
                return new TypedUriBlob[size];
            case 6:
                return new StatusCode[size];
            case 7:
                return new TimedBlobs[size];
            case 8:
                return new TimedBlobList[size];
            case 9:
                return new FlagHolder[size];
            case 10:
                return new ProtocolCode[size];
            case 11:
                return new SubRecordA[size];
            case 12:
                return new fido.ResponseCode[size];
            case 13:
                return new fido.ChannelInfo[size];
            case 14:
                return new fido.TransportDescriptor[size];
            case 15:
                return new fido.TokenParser[size];
            case 16:
                return new fido.RegisteredKey[size];
            case 17:
                return new RegisterRequestParams[size];
            case 18:
                return new fido.ChallengeEntry[size];
            case 19:
                return new SignRequestParams[size];
            case 20:
                return new UserAddressRequest[size];
            case 21:
                return new CountrySpecification[size];
            case 22:
                return new UserAddress[size];
            case 23:
                return new auth.SingleText[size];
            case 24:
                return new auth.TextPair[size];
            case 25:
                return new auth.TextTriple[size];
            case 26:
                return new auth.TextFlagRecord[size];
            case 27:
                return new auth.TimedTextRecord[size];
            case 28:
                return new auth.TagText[size];
            // Reached for 29 and for any value outside 0 to 28. This mirrors the default branch of
            // createFromParcel.
            default:
                return new auth.TimedRecordWithBlob[size];
        }
    }

    /**
     * Decodes one object of the kind's type, leaving the parcel positioned after it. In the
     * header-based branches, fields may appear in any order; a repeated id overwrites the earlier
     * value, and an absent id leaves the local at its initial null, 0 or false. The branch chosen
     * here must stay in step with newArray.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // The value returned by readHeader bounds this object's fields: the loop keeps
                // reading headers while dataPosition is below it.
                int end = ParcelReader.readHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    // Each field begins with a header int, and the full header is passed on to the
                    // reader for that field.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id, so a header of
                    // 0x00100004 selects id 4.
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3:
                            second = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 4:
                            third = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 5:
                            fourth = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 6:
                            fifth = ParcelReader.readByteArray(header, parcel);
                            break;
                        default:
                            // Ids not listed, id 1 among them, are passed to skipUnknownField and
                            // add nothing to the result.
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // ensureAtEnd receives the same end the loop used, and it is called only after
                // dataPosition is no longer below end.
                ParcelReader.ensureAtEnd(end, parcel);
                // The five byte arrays go to the constructor in id order 2 through 6; any that
                // were never sent arrive as null.
                return new ExtraInfo(first, second, third, fourth, fifth);
            }
            // Ids 2 to 4 are byte arrays and id 5 is a string array. The locals are declared out
            // of order, but each id still lands in its own argument position: id 2 first, id 4
            // third, id 5 last.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                byte[] third = null;
                byte[] first = null;
                byte[] second = null;
                String[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3:
                            second = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 4:
                            third = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 5:
                            values = ParcelReader.readStringArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ExtraDetails(first, second, third, values);
            }
            // Both ints start at 0, so an absent id 2 or id 4 cannot be told apart from an
            // explicit zero. The string at id 3 stays null when absent.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstNumber = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            secondNumber = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ExtraMarker(firstNumber, text, secondNumber);
            }
            // Id 3 is read as a Boolean object, so an absent flag stays null and can be told apart
            // from false, unlike the primitive boolean of kind 9. Ids 2, 4 and 5 are strings
            // passed around the flag in id order.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                Boolean flag = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            flag = ParcelReader.readBooleanObject(header, parcel);
                            break;
                        case 4:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            third = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SubRecordM(first, flag, second, third);
            }
            // Id 2 is a nested object decoded through CompositeRecord.CREATOR and cast to that
            // type. Id 3 is a Uri decoded through Uri.CREATOR, and id 4 is raw bytes; the three
            // reach the constructor in id order.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                CompositeRecord compositeRecord = null;
                Uri uri = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            compositeRecord = (CompositeRecord) ParcelReader.readParcelable(parcel, header, CompositeRecord.CREATOR);
                            break;
                        case 3:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            data = ParcelReader.readByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new UriBlobHolder(compositeRecord, uri, data);
            }
            // Has the same layout as kind 4, but id 2 is decoded through Descriptor.CREATOR, so
            // only that nested type differs between the two kinds.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                Descriptor descriptor = null;
                Uri uri = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            descriptor = (Descriptor) ParcelReader.readParcelable(parcel, header, Descriptor.CREATOR);
                            break;
                        case 3:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            data = ParcelReader.readByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TypedUriBlob(descriptor, uri, data);
            }
            // No header or end bound is read here; one raw int is taken and mapped by
            // StatusCode.fromCode. createFromParcel declares no checked exceptions, so the checked
            // UnknownCodeException is wrapped in a RuntimeException, and an unrecognised code
            // aborts the read instead of producing null.
            case 6: {
                int code = parcel.readInt();
                try {
                    return StatusCode.fromCode(code);
                } catch (UnknownCodeException e) {
                    throw new RuntimeException(e);
                }
            }
            // The long at id 1 starts at 0 and is passed as the first constructor argument, ahead
            // of the byte arrays from ids 2, 3 and 4, which stay null if absent.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                byte[] first = null;
                long time = 0;
                byte[] second = null;
                byte[] third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            first = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3:
                            second = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 4:
                            third = ParcelReader.readByteArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TimedBlobs(time, first, second, third);
            }
            // Holds a single field, id 1: a typed list whose elements are each decoded by
            // TimedBlobs.CREATOR. If id 1 never appears, items stays null rather than becoming an
            // empty list.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Any header whose low 16 bits differ from 1 is skipped. A repeated id 1
                    // replaces the list read earlier rather than adding to it.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        items = ParcelReader.readTypedList(parcel, header, TimedBlobs.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TimedBlobList(items);
            }
            // The only field, id 1, is a primitive boolean, so a parcel without it yields false.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FlagHolder(flag);
            }
            // Like kind 6, this reads one raw int with no header. The lookup failure is wrapped in
            // IllegalArgumentException rather than RuntimeException, so callers catching by type
            // see a different exception for this kind than for kinds 6, 12 and 15.
            case 10: {
                int code = parcel.readInt();
                try {
                    return ProtocolCode.fromCode(code);
                } catch (InvalidArgumentException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            // Only id 2 is read; id 1 and every other id are skipped, so the single string stays
            // null unless id 2 is present.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SubRecordA(text);
            }
            // Like kind 6, one raw int with no header is mapped by fido.ResponseCode.fromCode, and
            // a failed lookup is rethrown wrapped in an unchecked RuntimeException.
            case 12: {
                int code = parcel.readInt();
                try {
                    return fido.ResponseCode.fromCode(code);
                } catch (fido.CodeLookupFailure e) {
                    throw new RuntimeException(e);
                }
            }
            // The int at id 2 becomes the first constructor argument even though its local is
            // declared second. The strings from ids 3 and 4 follow it in that order.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                int number = 0;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new fido.ChannelInfo(number, first, second);
            }
            // Ids 1 to 4 are an int, raw bytes, a string and a typed list decoded by
            // Transport.CREATOR, and the constructor takes them in that id order. An absent list
            // stays null.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int number = 0;
                String text = null;
                byte[] data = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            data = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            transports = ParcelReader.readTypedList(parcel, header, Transport.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new fido.TransportDescriptor(number, data, text, transports);
            }
            // This branch reads one raw string rather than an int and has no header or end bound.
            // fido.TokenParser.fromString turns it into the result, and its checked failure is
            // wrapped in a RuntimeException.
            case 15: {
                String value = parcel.readString();
                try {
                    return fido.TokenParser.fromString(value);
                } catch (fido.ParseFailure e) {
                    throw new RuntimeException(e);
                }
            }
            // Ids 1 to 4 map to the int, first string, byte array and second string, which is also
            // the constructor's argument order; the int defaults to 0.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                int number = 0;
                String first = null;
                String second = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            data = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 4:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new fido.RegisteredKey(number, first, data, second);
            }
            // The Integer and Double at ids 2 and 3 are read as objects, so either one can stay
            // null when absent. Ids 5 and 6 are lists decoded by the creators of kinds 16 and 18's
            // types, id 7 is a nested fido.ChannelInfo, and the seven values reach the constructor
            // in id order 2 through 8.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                Integer number = null;
                Double value = null;
                Uri uri = null;
                ArrayList registeredKeys = null;
                ArrayList challenges = null;
                fido.ChannelInfo channelInfo = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            value = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            registeredKeys = ParcelReader.readTypedList(parcel, header, fido.RegisteredKey.CREATOR);
                            break;
                        case 6:
                            challenges = ParcelReader.readTypedList(parcel, header, fido.ChallengeEntry.CREATOR);
                            break;
                        case 7:
                            channelInfo = (fido.ChannelInfo) ParcelReader.readParcelable(parcel, header, fido.ChannelInfo.CREATOR);
                            break;
                        case 8:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new RegisterRequestParams(number, value, uri, registeredKeys, challenges, channelInfo, text);
            }
            // Id 2 is a nested fido.TransportDescriptor, the same type kind 14 builds, decoded
            // through that type's own CREATOR; ids 3 and 4 are strings.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                fido.TransportDescriptor transportDescriptor = null;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            transportDescriptor = (fido.TransportDescriptor) ParcelReader.readParcelable(parcel, header, fido.TransportDescriptor.CREATOR);
                            break;
                        case 3:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new fido.ChallengeEntry(transportDescriptor, first, second);
            }
            // Has the same layout as kind 17 except that id 5 is a byte array in place of the list
            // of registered keys. The other six ids match in position and reader.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                Integer number = null;
                Double value = null;
                Uri uri = null;
                byte[] data = null;
                ArrayList challenges = null;
                fido.ChannelInfo channelInfo = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            value = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            data = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 6:
                            challenges = ParcelReader.readTypedList(parcel, header, fido.ChallengeEntry.CREATOR);
                            break;
                        case 7:
                            channelInfo = (fido.ChannelInfo) ParcelReader.readParcelable(parcel, header, fido.ChannelInfo.CREATOR);
                            break;
                        case 8:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SignRequestParams(number, value, uri, data, challenges, channelInfo, text);
            }
            // Reads only id 2, a list decoded by CountrySpecification.CREATOR. The result is built
            // with the no-argument constructor and its a_3 field set afterwards, so an absent id
            // leaves a_3 null.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList countries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        countries = ParcelReader.readTypedList(parcel, header, CountrySpecification.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The object is created only after ensureAtEnd has run, so a read that fails
                // inside the loop never yields a partly filled instance.
                UserAddressRequest userAddressRequest = new UserAddressRequest();
                userAddressRequest.a_3 = countries;
                return userAddressRequest;
            }
            // A single string at id 2 is read and stored into a_3 of a newly built instance after
            // the loop; other ids are skipped.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                String country = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        country = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                CountrySpecification countrySpecification = new CountrySpecification();
                countrySpecification.a_3 = country;
                return countrySpecification;
            }
            // Ids 2 to 13, 15 and 16 are strings, id 14 is a primitive boolean, and id 1 is not
            // listed, so it is skipped. Each local is named after its id, and absent strings stay
            // null while an absent flag stays false.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field15 = null;
                String field16 = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readString(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readString(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.readString(header, parcel);
                            break;
                        case 13:
                            field13 = ParcelReader.readString(header, parcel);
                            break;
                        case 14:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.readString(header, parcel);
                            break;
                        case 16:
                            field16 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Each local is copied into the field on the same line after the read completes;
                // the assignments run in id order from 2 to 16, with the boolean from id 14 going
                // to e0.
                UserAddress userAddress = new UserAddress();
                userAddress.a_3 = field2;
                userAddress.b = field3;
                userAddress.c = field4;
                userAddress.d = field5;
                userAddress.e = field6;
                userAddress.f = field7;
                userAddress.X = field8;
                userAddress.Y = field9;
                userAddress.Z = field10;
                userAddress.b0 = field11;
                userAddress.c0 = field12;
                userAddress.d0 = field13;
                userAddress.e0 = flag;
                userAddress.f0 = field15;
                userAddress.g0 = field16;
                return userAddress;
            }
            // Reads a single string at id 1; any other id is skipped, and the text stays null if
            // id 1 is absent.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.SingleText(text);
            }
            // Ids 1 and 2 are strings passed to the constructor in that order; a missing one
            // arrives as null.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.TextPair(first, second);
            }
            // Ids 1 to 3 are strings passed to the constructor in id order, each null when absent.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            third = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.TextTriple(first, second, third);
            }
            // Id 3 is not listed, so it falls to skipUnknownField. Id 4 fills the third argument,
            // id 6 the fourth, and the boolean from id 5 goes last. For example, a parcel carrying
            // ids 1, 2, 4, 5 and 6 fills all five arguments, while an id 3 in it is dropped.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            third = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            fourth = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.TextFlagRecord(first, second, third, fourth, flag);
            }
            // The long at id 3 defaults to 0 and moves to the first constructor argument; the
            // strings from ids 1, 2 and 4 follow in that order.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            third = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.TimedTextRecord(time, first, second, third);
            }
            // Same layout as kind 23, a single string at id 1, but the result is built as a
            // different type.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.TagText(text);
            }
            // Used for kind 29 and for any value outside 0 to 28. The strings at ids 1 and 2 come
            // first, the long from id 3 is passed third, and id 4 is a nested zzair decoded
            // through zzair.CREATOR that stays null when absent.
            default: {
                int end = ParcelReader.readHeader(parcel);
                long time = 0;
                String first = null;
                String second = null;
                zzair authRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            authRecord = ParcelReader.readParcelable(parcel, header, zzair.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new auth.TimedRecordWithBlob(first, second, time, authRecord);
            }
        }
    }
}
