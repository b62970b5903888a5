/*
 * Decodes Android Parcel data into one of many record types, chosen by the int given at
 * construction, and builds arrays of that same type in newArray. Most branches follow one pattern:
 * read an object header that yields an end position, read field headers until that position, route
 * each header by its low 16 bits to a typed reader or skip it, check the end, then pass the
 * gathered locals to the record's constructor. Branches 4 and 12 instead let the record's
 * constructor read from the parcel and then read one primitive directly. Some records carry others
 * that this class also decodes, such as ResultEntry lists inside ResultList and StatusRecord lists
 * inside StatusContainer.
 */
package auth.signin.parcel;

import app.parcel.AccountRecord;

import reader.ParcelReader;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.scanner.ClientInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import holder.IntBoolHolder;
import holder.PendingIntentHolder;
import holder.ToggleRecord;

import java.util.ArrayList;

import request.ExtendedRequest;
import request.PendingRequest;

import result.ResultEntry;
import result.ResultList;
import result.ResultWrapper;

import savedstate.ParcelableCounter;

import service.ConnectionRequest;
import service.IntentRequest;
import service.ServiceConfig;
import service.TimedRequest;
import service.TokenRequest;

import state.ParcelFlagHolder;

import status.ParcelHolder;
import status.RawParcelRecord;
import status.StatusContainer;
import status.StatusDetail;
import status.StatusRecord;

/**
 * One creator class serves many record types; each instance is fixed to one of them by its type
 * value, so a CREATOR field elsewhere would hold an instance built with the matching number.
 */
public final class SignInParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; values 0 to 21 have their own
     * branches and any other value, negative ones included, falls to the default branch.
     */
    public final int type;

    /**
     * The type is stored once and never changed, so an instance always decodes and allocates the
     * same record type.
     */
    public SignInParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads only its own record's layout; a creator built with the wrong type
        // would read the bytes under another record's field numbering.
        switch (this.type) {
            case 0:
                // The loop reads up to end and stops once dataPosition reaches or passes it.
                int end = ParcelReader.readObjectHeader(parcel);
                // Every local starts at a default (null here), so a field missing from the parcel
                // reaches the constructor as null rather than failing.
                String email = null;
                String idToken = null;
                String familyName = null;
                String givenName = null;
                Uri photoUrl = null;
                String clientId = null;
                String serverAuthCode = null;
                String phoneNumber = null;
                AccountRecord credentials = null;
                while (parcel.dataPosition() < end) {
                    // The whole header int is kept and passed to the reader, while only its low
                    // bits pick the field; for example a header whose low 16 bits are 5 selects
                    // the photo URL whatever its high bits hold.
                    int field = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id, so ids are compared
                    // in the range 0 to 65535; if an id appears twice, the later value overwrites
                    // the earlier one.
                    switch ((char) field) {
                        case 1:
                            email = ParcelReader.readString(field, parcel);
                            break;
                        case 2:
                            idToken = ParcelReader.readString(field, parcel);
                            break;
                        case 3:
                            familyName = ParcelReader.readString(field, parcel);
                            break;
                        case 4:
                            givenName = ParcelReader.readString(field, parcel);
                            break;
                        case 5:
                            photoUrl = ParcelReader.readParcelable(parcel, field, Uri.CREATOR);
                            break;
                        case 6:
                            clientId = ParcelReader.readString(field, parcel);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.readString(field, parcel);
                            break;
                        case 8:
                            phoneNumber = ParcelReader.readString(field, parcel);
                            break;
                        case 9:
                            credentials = (AccountRecord) ParcelReader.readParcelable(parcel, field, AccountRecord.CREATOR);
                            break;
                        // Unknown ids are passed to skipField instead of being rejected, so a
                        // parcel carrying extra fields still decodes with the fields this branch
                        // knows.
                        default:
                            ParcelReader.skipField(field, parcel);
                            break;
                    }
                }
                // Runs after the loop with the same end bound from the header, so it checks the
                // final position against the object's declared extent.
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor arguments follow field ids 1 to 9 in order, which makes this branch
                // the one place where id order and argument order match one to one.
                return new AccountCredential(email, idToken, familyName, givenName, photoUrl, clientId, serverAuthCode, phoneNumber, credentials);
            case 1:
                int end2 = ParcelReader.readObjectHeader(parcel);
                String accessToken = null;
                String refreshToken = null;
                while (parcel.dataPosition() < end2) {
                    int field2 = parcel.readInt();
                    // From here on the branches use if/else chains instead of a switch; the last
                    // else handles the one remaining known id, and any id not matched earlier
                    // falls to skipField.
                    char fieldId = (char) field2;
                    if (fieldId == 1) {
                        accessToken = ParcelReader.readString(field2, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(field2, parcel);
                    } else {
                        refreshToken = ParcelReader.readString(field2, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end2, parcel);
                // With no fields present, both tokens stay null and the pair is still built.
                return new TokenPair(accessToken, refreshToken);
            case 2:
                int end3 = ParcelReader.readObjectHeader(parcel);
                String operationId = null;
                byte[] payload = null;
                Bundle extrasBundle = null;
                // Numeric defaults are zero, so an absent timestamp or request code cannot be told
                // apart from an explicit zero.
                long timestamp = 0;
                int requestCode = 0;
                int flags = 0;
                while (parcel.dataPosition() < end3) {
                    int field3 = parcel.readInt();
                    char fieldId2 = (char) field3;
                    if (fieldId2 == 1) {
                        operationId = ParcelReader.readString(field3, parcel);
                    } else if (fieldId2 == 2) {
                        requestCode = ParcelReader.readInt(field3, parcel);
                    } else if (fieldId2 == 3) {
                        timestamp = ParcelReader.readLong(field3, parcel);
                    } else if (fieldId2 == 4) {
                        payload = ParcelReader.readByteArray(field3, parcel);
                    } else if (fieldId2 == 5) {
                        extrasBundle = ParcelReader.readBundle(field3, parcel);
                    } else if (fieldId2 != 1000) {
                        ParcelReader.skipField(field3, parcel);
                    } else {
                        flags = ParcelReader.readInt(field3, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end3, parcel);
                // Argument order is flags, id 1, id 2, id 3, id 4, id 5, so the field ids do not
                // map straight to argument positions.
                return new ExtendedRequest(flags, operationId, requestCode, timestamp, payload, extrasBundle);
            case 3:
                int end4 = ParcelReader.readObjectHeader(parcel);
                PendingIntent intent = null;
                Bundle params = null;
                byte[] extra = null;
                int requestCode2 = 0;
                int operationType = 0;
                int flags2 = 0;
                while (parcel.dataPosition() < end4) {
                    int field4 = parcel.readInt();
                    char fieldId3 = (char) field4;
                    if (fieldId3 == 1) {
                        requestCode2 = ParcelReader.readInt(field4, parcel);
                    } else if (fieldId3 == 2) {
                        intent = ParcelReader.readParcelable(parcel, field4, PendingIntent.CREATOR);
                    } else if (fieldId3 == 3) {
                        operationType = ParcelReader.readInt(field4, parcel);
                    } else if (fieldId3 == 4) {
                        params = ParcelReader.readBundle(field4, parcel);
                    } else if (fieldId3 == 5) {
                        extra = ParcelReader.readByteArray(field4, parcel);
                    } else if (fieldId3 != 1000) {
                        ParcelReader.skipField(field4, parcel);
                    } else {
                        flags2 = ParcelReader.readInt(field4, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end4, parcel);
                // Fields 1 to 5 are the request code, pending intent, operation type, params
                // bundle and extra bytes, passed in that order after flags2.
                return new PendingRequest(flags2, requestCode2, intent, operationType, params, extra);
            // No object header is read here; ParcelFlagHolder's constructor is given the parcel
            // first, and the flag byte is then read from wherever that constructor leaves the
            // position.
            case 4:
                ParcelFlagHolder flagHolder = new ParcelFlagHolder(parcel);
                // Any nonzero byte counts as true, so 1 and 255 both set the flag and only 0
                // clears it.
                flagHolder.flag = parcel.readByte() != 0;
                return flagHolder;
            case 5:
                int end5 = ParcelReader.readObjectHeader(parcel);
                Bundle data = null;
                int senderId = 0;
                int launchMode = 0;
                while (parcel.dataPosition() < end5) {
                    int field5 = parcel.readInt();
                    char fieldId4 = (char) field5;
                    if (fieldId4 == 1) {
                        senderId = ParcelReader.readInt(field5, parcel);
                    } else if (fieldId4 == 2) {
                        launchMode = ParcelReader.readInt(field5, parcel);
                    } else if (fieldId4 != 3) {
                        ParcelReader.skipField(field5, parcel);
                    } else {
                        data = ParcelReader.readBundle(field5, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end5, parcel);
                return new ClientInfo(senderId, launchMode, data);
            // Only ids 2 and 5 are read; id 1, 3, 4 or any other id is skipped, so a label at 2
            // and options at 5 are all that SignInConfiguration receives.
            case 6:
                int end6 = ParcelReader.readObjectHeader(parcel);
                String label = null;
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < end6) {
                    int field6 = parcel.readInt();
                    char fieldId5 = (char) field6;
                    if (fieldId5 == 2) {
                        label = ParcelReader.readString(field6, parcel);
                    } else if (fieldId5 != 5) {
                        ParcelReader.skipField(field6, parcel);
                    } else {
                        // The result is cast to GoogleSignInOptions, so the nested object decoded
                        // by that type's CREATOR must be of that class.
                        options = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, field6, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end6, parcel);
                return new SignInConfiguration(label, options);
            case 7:
                int end7 = ParcelReader.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                int appId = 0;
                int requestId = 0;
                String targetClass = null;
                while (parcel.dataPosition() < end7) {
                    int field7 = parcel.readInt();
                    char fieldId6 = (char) field7;
                    if (fieldId6 == 1) {
                        appId = ParcelReader.readInt(field7, parcel);
                    } else if (fieldId6 == 2) {
                        requestId = ParcelReader.readInt(field7, parcel);
                    } else if (fieldId6 == 3) {
                        pendingIntent = ParcelReader.readParcelable(parcel, field7, PendingIntent.CREATOR);
                    } else if (fieldId6 != 4) {
                        ParcelReader.skipField(field7, parcel);
                    } else {
                        targetClass = ParcelReader.readString(field7, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end7, parcel);
                // The four ids map in order to app id, request id, pending intent and target class
                // name.
                return new IntentRequest(appId, requestId, pendingIntent, targetClass);
            case 8:
                int end8 = ParcelReader.readObjectHeader(parcel);
                // Unlike the other numeric defaults, deadline starts at -1, so a parcel without
                // field 3 gives TimedRequest a deadline of -1 rather than 0.
                long deadline = -1;
                int priority = 0;
                String action = null;
                while (parcel.dataPosition() < end8) {
                    int field8 = parcel.readInt();
                    char fieldId7 = (char) field8;
                    if (fieldId7 == 1) {
                        action = ParcelReader.readString(field8, parcel);
                    } else if (fieldId7 == 2) {
                        priority = ParcelReader.readInt(field8, parcel);
                    } else if (fieldId7 != 3) {
                        ParcelReader.skipField(field8, parcel);
                    } else {
                        deadline = ParcelReader.readLong(field8, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end8, parcel);
                // The deadline comes first in the constructor although it is field 3, followed by
                // action (field 1) and priority (field 2).
                return new TimedRequest(deadline, action, priority);
            case 9:
                int end9 = ParcelReader.readObjectHeader(parcel);
                boolean testMode = false;
                boolean enableLogging = false;
                boolean verboseMode = false;
                boolean basicMode = false;
                String packageName = null;
                IBinder callback = null;
                while (parcel.dataPosition() < end9) {
                    int field9 = parcel.readInt();
                    // Four boolean fields default to false and are set only when their id appears;
                    // for example a parcel with only ids 1 and 4 yields a package name, a binder
                    // and four false flags.
                    switch ((char) field9) {
                        case 1:
                            packageName = ParcelReader.readString(field9, parcel);
                            break;
                        case 2:
                            testMode = ParcelReader.readBoolean(field9, parcel);
                            break;
                        case 3:
                            enableLogging = ParcelReader.readBoolean(field9, parcel);
                            break;
                        case 4:
                            callback = ParcelReader.readBinder(field9, parcel);
                            break;
                        case 5:
                            verboseMode = ParcelReader.readBoolean(field9, parcel);
                            break;
                        case 6:
                            basicMode = ParcelReader.readBoolean(field9, parcel);
                            break;
                        default:
                            ParcelReader.skipField(field9, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end9, parcel);
                // Arguments follow field ids 1 to 6 in order: package name, ids 2 and 3 booleans,
                // the id 4 binder, then ids 5 and 6 booleans.
                return new ServiceConfig(packageName, testMode, enableLogging, callback, verboseMode, basicMode);
            case 10:
                int end10 = ParcelReader.readObjectHeader(parcel);
                boolean validated = false;
                int responseCode = 0;
                String sourcePackage = null;
                int taskId = 0;
                while (parcel.dataPosition() < end10) {
                    int field10 = parcel.readInt();
                    char fieldId8 = (char) field10;
                    if (fieldId8 == 1) {
                        validated = ParcelReader.readBoolean(field10, parcel);
                    } else if (fieldId8 == 2) {
                        sourcePackage = ParcelReader.readString(field10, parcel);
                    } else if (fieldId8 == 3) {
                        responseCode = ParcelReader.readInt(field10, parcel);
                    } else if (fieldId8 != 4) {
                        ParcelReader.skipField(field10, parcel);
                    } else {
                        taskId = ParcelReader.readInt(field10, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end10, parcel);
                // Order here is reversed from the ids: response code (id 3), task id (id 4),
                // source package (id 2), then validated (id 1).
                return new ConnectionRequest(responseCode, taskId, sourcePackage, validated);
            case 11:
                int end11 = ParcelReader.readObjectHeader(parcel);
                boolean allowRetry = false;
                String tokenOwner = null;
                IBinder authToken = null;
                boolean notifyCaller = false;
                while (parcel.dataPosition() < end11) {
                    int field11 = parcel.readInt();
                    char fieldId9 = (char) field11;
                    if (fieldId9 == 1) {
                        tokenOwner = ParcelReader.readString(field11, parcel);
                    } else if (fieldId9 == 2) {
                        authToken = ParcelReader.readBinder(field11, parcel);
                    } else if (fieldId9 == 3) {
                        allowRetry = ParcelReader.readBoolean(field11, parcel);
                    } else if (fieldId9 != 4) {
                        ParcelReader.skipField(field11, parcel);
                    } else {
                        notifyCaller = ParcelReader.readBoolean(field11, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end11, parcel);
                // Arguments match ids 1 to 4 in order: owner name, binder, then the two booleans.
                return new TokenRequest(tokenOwner, authToken, allowRetry, notifyCaller);
            // Like branch 4, no object header is read; the counter's constructor consumes from the
            // parcel first, then one int is read directly into count.
            case 12:
                ParcelableCounter counter = new ParcelableCounter(parcel);
                counter.count = parcel.readInt();
                return counter;
            case 13:
                int end12 = ParcelReader.readObjectHeader(parcel);
                boolean isEnabled = false;
                int userId = 0;
                while (parcel.dataPosition() < end12) {
                    int field12 = parcel.readInt();
                    char fieldId10 = (char) field12;
                    if (fieldId10 == 1) {
                        isEnabled = ParcelReader.readBoolean(field12, parcel);
                    } else if (fieldId10 != 2) {
                        ParcelReader.skipField(field12, parcel);
                    } else {
                        userId = ParcelReader.readInt(field12, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end12, parcel);
                // ToggleRecord takes the user id (field 2) before the enabled flag (field 1).
                return new ToggleRecord(userId, isEnabled);
            case 14:
                int end13 = ParcelReader.readObjectHeader(parcel);
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < end13) {
                    int field13 = parcel.readInt();
                    // Only id 1 is kept; every other id is skipped, so a parcel with no id 1 gives
                    // a holder wrapping null.
                    if ((char) field13 != 1) {
                        ParcelReader.skipField(field13, parcel);
                    } else {
                        pendingIntent2 = ParcelReader.readParcelable(parcel, field13, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end13, parcel);
                return new PendingIntentHolder(pendingIntent2);
            case 15:
                int end14 = ParcelReader.readObjectHeader(parcel);
                int value = 0;
                boolean active = false;
                while (parcel.dataPosition() < end14) {
                    int field14 = parcel.readInt();
                    char fieldId11 = (char) field14;
                    if (fieldId11 == 1) {
                        value = ParcelReader.readInt(field14, parcel);
                    } else if (fieldId11 != 2) {
                        ParcelReader.skipField(field14, parcel);
                    } else {
                        active = ParcelReader.readBoolean(field14, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end14, parcel);
                // Field 1 gives the int and field 2 the boolean, both defaulting to 0 and false
                // when absent.
                return new IntBoolHolder(value, active);
            case 16:
                int end15 = ParcelReader.readObjectHeader(parcel);
                ResultList set = null;
                int count = 0;
                while (parcel.dataPosition() < end15) {
                    int field15 = parcel.readInt();
                    char fieldId12 = (char) field15;
                    if (fieldId12 == 1) {
                        count = ParcelReader.readInt(field15, parcel);
                    } else if (fieldId12 != 2) {
                        ParcelReader.skipField(field15, parcel);
                    } else {
                        // The nested object is read with ResultList.CREATOR and cast to
                        // ResultList, the same type that branch 17 builds.
                        set = (ResultList) ParcelReader.readParcelable(parcel, field15, ResultList.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end15, parcel);
                // The count from field 1 and the nested list object from field 2 are passed in
                // that order.
                return new ResultWrapper(count, set);
            case 17:
                int end16 = ParcelReader.readObjectHeader(parcel);
                ArrayList items = null;
                int version = 0;
                while (parcel.dataPosition() < end16) {
                    int field16 = parcel.readInt();
                    char fieldId13 = (char) field16;
                    if (fieldId13 == 1) {
                        version = ParcelReader.readInt(field16, parcel);
                    } else if (fieldId13 != 2) {
                        ParcelReader.skipField(field16, parcel);
                    } else {
                        // Field 2 is a typed list of ResultEntry items, the type branch 18
                        // decodes; if absent, items stays null rather than becoming an empty list.
                        items = ParcelReader.readTypedList(parcel, field16, ResultEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end16, parcel);
                // Version (field 1) and the entry list (field 2) go to ResultList in field order.
                return new ResultList(version, items);
            case 18:
                int end17 = ParcelReader.readObjectHeader(parcel);
                int code = 0;
                String message = null;
                int flag = 0;
                while (parcel.dataPosition() < end17) {
                    int field17 = parcel.readInt();
                    char fieldId14 = (char) field17;
                    if (fieldId14 == 1) {
                        code = ParcelReader.readInt(field17, parcel);
                    } else if (fieldId14 == 2) {
                        message = ParcelReader.readString(field17, parcel);
                    } else if (fieldId14 != 3) {
                        ParcelReader.skipField(field17, parcel);
                    } else {
                        flag = ParcelReader.readInt(field17, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end17, parcel);
                // Code, message and flag follow ids 1, 2 and 3 in order.
                return new ResultEntry(code, message, flag);
            case 19:
                int end18 = ParcelReader.readObjectHeader(parcel);
                String statusId = null;
                int statusCode = 0;
                StatusDetail detail = null;
                while (parcel.dataPosition() < end18) {
                    int field18 = parcel.readInt();
                    char fieldId15 = (char) field18;
                    if (fieldId15 == 1) {
                        statusCode = ParcelReader.readInt(field18, parcel);
                    } else if (fieldId15 == 2) {
                        statusId = ParcelReader.readString(field18, parcel);
                    } else if (fieldId15 != 3) {
                        ParcelReader.skipField(field18, parcel);
                    } else {
                        // Field 3 holds a nested StatusDetail decoded by its own CREATOR; it is
                        // passed first to StatusRecord, ahead of the id 2 string and the id 1
                        // code.
                        detail = (StatusDetail) ParcelReader.readParcelable(parcel, field18, StatusDetail.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end18, parcel);
                return new StatusRecord(detail, statusId, statusCode);
            case 20:
                int end19 = ParcelReader.readObjectHeader(parcel);
                ArrayList items2 = null;
                int schemaVersion = 0;
                String scope = null;
                while (parcel.dataPosition() < end19) {
                    int field19 = parcel.readInt();
                    char fieldId16 = (char) field19;
                    if (fieldId16 == 1) {
                        schemaVersion = ParcelReader.readInt(field19, parcel);
                    } else if (fieldId16 == 2) {
                        // Field 2 is a typed list of StatusContainer items, the type branch 21
                        // builds, so this branch holds containers that in turn hold StatusRecord
                        // lists.
                        items2 = ParcelReader.readTypedList(parcel, field19, StatusContainer.CREATOR);
                    } else if (fieldId16 != 3) {
                        ParcelReader.skipField(field19, parcel);
                    } else {
                        scope = ParcelReader.readString(field19, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end19, parcel);
                // ParcelHolder takes schema version, scope string, then the container list, which
                // is ids 1, 3, 2.
                return new ParcelHolder(schemaVersion, scope, items2);
            case 21:
                int end20 = ParcelReader.readObjectHeader(parcel);
                String domain = null;
                int versionCode = 0;
                ArrayList records = null;
                while (parcel.dataPosition() < end20) {
                    int field20 = parcel.readInt();
                    char fieldId17 = (char) field20;
                    if (fieldId17 == 1) {
                        versionCode = ParcelReader.readInt(field20, parcel);
                    } else if (fieldId17 == 2) {
                        domain = ParcelReader.readString(field20, parcel);
                    } else if (fieldId17 != 3) {
                        ParcelReader.skipField(field20, parcel);
                    } else {
                        // Field 3 is a typed list of StatusRecord, the type branch 19 builds.
                        records = ParcelReader.readTypedList(parcel, field20, StatusRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end20, parcel);
                // Version code (id 1), domain (id 2) and record list (id 3) go to the constructor
                // in id order.
                return new StatusContainer(versionCode, domain, records);
            // Reached for any type other than 0 to 21; it decodes a RawParcelRecord with a group
            // id, a raw byte payload and a nested ParcelHolder.
            default:
                int end21 = ParcelReader.readObjectHeader(parcel);
                int groupId = 0;
                Parcel payloadParcel = null;
                ParcelHolder wrapper = null;
                while (parcel.dataPosition() < end21) {
                    int field21 = parcel.readInt();
                    char fieldId18 = (char) field21;
                    if (fieldId18 == 1) {
                        groupId = ParcelReader.readInt(field21, parcel);
                    } else if (fieldId18 == 2) {
                        // Copy the raw nested parcel bytes into a separate Parcel and skip past them
                        int payloadLength = ParcelReader.readSize(field21, parcel);
                        // The start must be taken after readSize returns, since that is where the
                        // payload bytes begin; it anchors both the copy and the skip below.
                        int payloadStart = parcel.dataPosition();
                        // A zero size leaves payloadParcel null and the position untouched, which
                        // is correct because no payload bytes follow.
                        if (payloadLength == 0) {
                            payloadParcel = null;
                        } else {
                            // A fresh Parcel receives the payload bytes and is handed to
                            // RawParcelRecord, so it is kept separate from the source parcel's
                            // position.
                            payloadParcel = Parcel.obtain();
                            payloadParcel.appendFrom(parcel, payloadStart, payloadLength);
                            // Without this move the loop would next read a header from inside the
                            // payload; for example with payloadStart 40 and payloadLength 24 the
                            // next header is read at position 64.
                            parcel.setDataPosition(payloadStart + payloadLength);
                        }
                    } else if (fieldId18 != 3) {
                        ParcelReader.skipField(field21, parcel);
                    } else {
                        // Field 3 is decoded as a ParcelHolder, the type branch 20 builds, and
                        // cast to that class.
                        wrapper = (ParcelHolder) ParcelReader.readParcelable(parcel, field21, ParcelHolder.CREATOR);
                    }
                }
                // Checked after the raw payload handling as well, so the skip above must land
                // inside the object's declared end for the final check to line up.
                ParcelReader.ensureAtEnd(end21, parcel);
                // Group id, raw payload parcel (possibly null) and nested holder are passed in
                // field order 1, 2, 3.
                return new RawParcelRecord(groupId, payloadParcel, wrapper);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case must return an array of exactly the class createFromParcel builds for the same
        // type value, so both switches must change together; a negative size makes array creation
        // throw NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new AccountCredential[size];
            case 1:
                return new TokenPair[size];
            case 2:
                return new ExtendedRequest[size];
            case 3:
                return new PendingRequest[size];
            case 4:
                return new ParcelFlagHolder[size];
            case 5:
                return new ClientInfo[size];
            case 6:
                return new SignInConfiguration[size];
            case 7:
                return new IntentRequest[size];
            case 8:
                return new TimedRequest[size];
            case 9:
                return new ServiceConfig[size];
            case 10:
                return new ConnectionRequest[size];
            case 11:
                return new TokenRequest[size];
            case 12:
                return new ParcelableCounter[size];
            case 13:
                return new ToggleRecord[size];
            case 14:
                return new PendingIntentHolder[size];
            case 15:
                return new IntBoolHolder[size];
            case 16:
                return new ResultWrapper[size];
            case 17:
                return new ResultList[size];
            case 18:
                return new ResultEntry[size];
            case 19:
                return new StatusRecord[size];
            case 20:
                return new ParcelHolder[size];
            case 21:
                return new StatusContainer[size];
            // Matches the default branch of createFromParcel, so any type outside 0 to 21
            // allocates RawParcelRecord arrays.
            default:
                return new RawParcelRecord[size];
        }
    }
}
