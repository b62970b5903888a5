/*
 * Adapts one object to many unrelated callback and accessor interfaces. Each instance holds an
 * integer kind, chosen by its constructor, and a single delegate, and every method casts delegate
 * to the type it expects. The methods fall into roles that share those two fields: barcode getters
 * read a zzu delegate, notification-parameter readers read a Bundle, layout helpers change a
 * RecyclerView, and the rest forward to task sources, result handlers, loggers, counters or listen
 * trees. A method only works on an instance built with the matching delegate type; any other
 * pairing fails with a ClassCastException at the cast. isWebLogEnabled and isAndroidLogEnabled
 * also overwrite delegate with the settings they read, so they change the state every other role
 * on the same instance depends on.
 */
package app.bridge

import support.ClosableResource
import support.LogHelper

import subject.Subject

import registry.Mode
import registry.MultiIndex
import registry.Registry

import state.StateEntry
import state.StateListener
import state.StateValue

import barcode.AddressEntry
import barcode.DateTimeValue
import barcode.DriverLicense
import barcode.EmailEntry
import barcode.GeoPoint
import barcode.LabeledText
import barcode.PhoneEntry
import barcode.WifiEntry

import rpc.Headers

import future.FutureListener

import stream.ClientStream
import stream.TransportState

import measurement.EventInterceptor
import measurement.MeasurementComponent
import measurement.MeasurementHost
import measurement.MeasurementLogger

import parcel.ParcelReader

import recycler.ChangeOp
import recycler.FlagBytesRecord
import recycler.LayoutParamsRecord

import maps.ContextSource
import maps.MapConfig

import task.ResultSink

import scan.BarcodeSource

import profile.InstallDiagnostics

import inject.ContextHolder
import inject.ValueProvider

import connection.TokenListener

import database.ListenBackend
import database.ListenTree
import database.NodePath
import database.NodeVisitor
import database.Repository
import database.SyncView

import metrics.Counter

import query.QueryEntry

import contact.ContactInfo

import details.StructuredDetails

import settings.LogSettings

import di.ServiceLocator

import factory.Factories

import packages.Wrappers

import encoding.TextEncoding

import trace.Tracing

import channel.ResultHandler

import work.PendingTask

import input.InputHelper

import quirks.QuirkRegistry

import hook.Hook

import provider.ProviderRef

import apiclient.ApiClient

import callback.CompletionCallback

import adapter.BridgeListener

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.EditText

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.impl.g0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.internal.K
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.tasks.TaskCompletionSource

import io.flutter.plugins.googlemaps.n_2

import java.io.InputStream
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONArray
import org.json.JSONException

/**
 * Multi-purpose adapter whose behaviour is selected by [kind] and which works on [delegate].
 */
class PluginBridge : ResultSink, Registry, BarcodeSource, FutureListener, EventInterceptor, InstallDiagnostics,
    ValueProvider, com.dexterous.flutterlocalnotifications.h_2, TokenListener, NodeVisitor, Counter {

    /**
     * Only onFailure and onSuccess branch on it, and both treat 3 specially; every constructor
     * without a kind parameter fixes it to its own constant.
     */
    @JvmField
    val kind: Int

    /**
     * The single target of every method. Its runtime type must match the role being used. It is
     * null after the kind-and-flag constructor, after takeInputStream, or when a quirk lookup
     * yields nothing.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Keeps only the kind; flag is ignored and delegate stays null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(component: MeasurementComponent) {
        // Kind 14 keeps the component's handle, not the component itself.
        kind = 14
        delegate = component.handle
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(provider: ProviderRef) {
        // Kind 10 stores the provider after it has been passed to K.h.
        kind = 10
        K.h(provider)
        delegate = provider
    }

    constructor(client: ApiClient, callback: CompletionCallback) {
        // Kind 8 sets the callback as delegate before the bridge, wrapped in a BridgeListener, is
        // handed to client.api.zzf. That way the delegate is already in place at that call, even
        // though the constructor has not returned yet.
        kind = 8
        delegate = callback
        val listener = BridgeListener(this)
        client.api.zzf(listener)
    }

    constructor(logger: MeasurementLogger) {
        // Kind 15; requireNonNull makes a null logger throw NullPointerException here rather than
        // later in interceptEvent.
        kind = 15
        Objects.requireNonNull(logger)
        delegate = logger
    }

    constructor(bindings: Set<*>) {
        kind = 0
        delegate = HashMap<Any?, Any?>()
        // The cast to Set<BridgeBinding> is unchecked, so an element of another type fails during
        // iteration. Every put uses the same key, BridgeKey::class.java. With several bindings the
        // map ends holding only the value of the last one iterated, and an empty set leaves it
        // empty.
        for (binding in bindings as Set<BridgeBinding>) {
            val map = delegate as HashMap<Any?, Any?>
            map.put(BridgeKey::class.java, binding.value)
        }
    }

    constructor(quirks: g0_2) {
        kind = 1
        // Kind 1 keeps field a of the AeFpsRangeLegacyQuirk returned by quirks.b, or null when
        // none comes back.
        val quirk = quirks.b(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
        if (quirk == null) {
            delegate = null
        } else {
            delegate = quirk.a
        }
    }

    constructor(bundle: Bundle?) {
        kind = 17
        // A null bundle throws NullPointerException with message "data" instead of storing null.
        if (bundle == null) {
            throw NullPointerException("data")
        }
        // The Bundle copy constructor gives the bridge its own Bundle. Keys the caller later adds
        // or removes do not reach getStringParam or getAnalyticsBundle.
        delegate = Bundle(bundle)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 gets the MultiIndex used by register and lookup, kind 11 the AtomicLong used by
        // increment, and kind 25 a main-looper Handler. Any other kind gets the ExtraCroppingQuirk
        // from QuirkRegistry.current, which may be null.
        when (kind) {
            6 -> {
                delegate = MultiIndex(0)
            }

            11 -> {
                delegate = AtomicLong()
            }

            25 -> {
                delegate = Handler(Looper.getMainLooper())
            }

            else -> {
                delegate = QuirkRegistry.current.b(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }
        }
    }

    constructor(text: EditText) {
        // Kind 5 wraps the EditText in an InputHelper.
        kind = 5
        delegate = InputHelper(text)
    }

    /**
     * Adds to the same MultiIndex that lookup later reads.
     */
    override fun register(entry: StateEntry) {
        (delegate as MultiIndex).add(entry)
    }

    /**
     * Only kind 3 reacts, by closing its ClosableResource delegate; every other kind ignores the
     * failure.
     */
    override fun onFailure(th: Throwable) {
        when (kind) {
            3 -> {
                (delegate as ClosableResource).close()
                return
            }

            else -> {}
        }
    }

    /**
     * Builds the axis-aligned box around the zze corner points with a running min and max. For
     * example, points (1,5) and (4,2) give Rect(1, 2, 4, 5). A null array gives null, and an empty
     * array returns the untouched sentinels, Rect(MAX, MAX, MIN, MIN).
     */
    override fun getBoundingBox(): Rect? {
        val barcode = delegate as zzu
        if (barcode.zze != null) {
            var index = 0
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            while (true) {
                // The array is read from zze again on each pass, and the loop exits only through
                // the return once index reaches its size.
                val points = barcode.zze
                if (index >= points.size) {
                    return Rect(left, top, right, bottom)
                }
                val point = points[index]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
                index += 1
            }
        }
        return null
    }

    /**
     * Logs at info level when web logging allows level 1.
     */
    fun logWebConsoleInfo(line: Int, message: String?, sourceId: String?) {
        if (isWebLogEnabled(1)) {
            Log.i("WebViewConsole", "Message: $message\nLine Number: $line\nSourceId: $sourceId")
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    private fun ignoreError(th: Throwable) {
    }

    /**
     * This getter and the ones like it return fields of the zzu delegate unchanged, with no
     * copying or null handling.
     */
    override fun getRawBytes(): ByteArray? = (this.delegate as zzu).zzo

    override fun getRawValue(): String? = (this.delegate as zzu).zzb

    /**
     * Returns null when zzl is absent. Start and end each become a DateTimeValue built from their
     * zzh with 0 as the second argument, or null when missing. The five leading fields pass
     * through in order.
     */
    override fun getCalendarEvent(): StructuredDetails? {
        val event = (this.delegate as zzu).zzl ?: return null
        val startTime = event.zzf
        val start = if (startTime == null) null else DateTimeValue(startTime.zzh, 0)
        val endTime = event.zzg
        return StructuredDetails(
            event.zza,
            event.zzb,
            event.zzc,
            event.zzd,
            event.zze,
            start,
            if (endTime != null) DateTimeValue(endTime.zzh, 0) else null
        )
    }

    /**
     * Level 3 is the highest level passed, so this logs whenever web logs are on and the stored
     * level is at most 3.
     */
    fun logWebConsoleError(line: Int, message: String?, sourceId: String?) {
        if (isWebLogEnabled(3)) {
            LogHelper.appendAndLog(
                StringBuilder("Message: ").append(message).append("\nLine Number: ").append(line)
                    .append("\nSourceId: "), sourceId, "WebViewConsole"
            )
        }
    }

    override fun getValueType(): Int = (this.delegate as zzu).zzd

    override fun getCornerPoints(): Array<Point>? = (this.delegate as zzu).zze

    /**
     * A missing zzk gives null; otherwise its zza and zzb become the GeoPoint, in that order.
     */
    override fun getGeoPoint(): GeoPoint? {
        val point = (this.delegate as zzu).zzk
        return if (point != null) GeoPoint(point.zza, point.zzb) else null
    }

    /**
     * Completes the task with the message; the Tasks API throws if the source has already been
     * completed.
     */
    override fun onResult(message: String?) {
        (delegate as TaskCompletionSource<Any?>).setResult(message)
    }

    /**
     * Enabled only when "areWebLogsEnabled" is true and the stored "webLogsLevel" (default 3) is
     * at most level. With a stored level of 2, warnings (2) and errors (3) pass, while info (1)
     * and debug (0) do not. The looked-up settings replace delegate as a side effect, and any
     * exception returns false.
     */
    fun isWebLogEnabled(level: Int): Boolean {
        var enabled = false
        try {
            val settings = ServiceLocator.getInstance().get(LogSettings::class.java) as LogSettings
            delegate = settings
            if (settings.store.getPreferences().getBoolean("areWebLogsEnabled", false) &&
                settings.store.getPreferences().getInt("webLogsLevel", 3) <= level
            ) {
                enabled = true
            }
        } catch (e: Exception) {
            // Settings that cannot be read leave logging disabled.
        }
        return enabled
    }

    override fun getSms(): LabeledText? {
        val sms = (this.delegate as zzu).zzh
        return if (sms != null) LabeledText(sms.zza, sms.zzb) else null
    }

    /**
     * Routes the op to the matching onItems call on recyclerView.g0, with op.start and op.count as
     * arguments. Command 1 adds, 2 removes, 4 updates and 8 moves; any other command does nothing.
     */
    fun dispatchUpdateOp(op: ChangeOp) {
        val command = op.command
        val recyclerView = delegate as RecyclerView
        when (command) {
            1 -> recyclerView.g0.onItemsAdded(op.start, op.count)
            2 -> recyclerView.g0.onItemsRemoved(op.start, op.count)
            4 -> recyclerView.g0.onItemsUpdated(op.start, op.count)
            8 -> recyclerView.g0.onItemsMoved(op.start, op.count)
        }
    }

    /**
     * Returns the first holder at position that is not invalid and whose itemView is not in
     * hiddenViews. A hidden match is remembered, but the loop keeps looking for a visible one.
     */
    fun findViewHolderAt(position: Int): FlagBytesRecord? {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.e.getRawChildCount()
        var found: FlagBytesRecord? = null
        for (index in 0 until childCount) {
            val holder = RecyclerView.I(recyclerView.e.getRawChildAt(index))
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                if (!recyclerView.e.hiddenViews.contains(holder.itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        // A match left over from the loop can only be hidden here, so hidden holders are never
        // returned.
        if (recyclerView.e.hiddenViews.contains(found.itemView)) {
            return null
        }
        return found
    }

    override fun getWifi(): WifiEntry? {
        val wifi = (this.delegate as zzu).zzi
        return if (wifi != null) WifiEntry(wifi.zza, wifi.zzb, wifi.zzc) else null
    }

    /**
     * True for "1" or for "true" in any letter case, since parseBoolean ignores case; null, empty
     * and every other value give false.
     */
    fun getBooleanParam(key: String): Boolean {
        val value = getStringParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Returns null when zzm is absent. The name comes from the seven fields of zza, or is null
     * when zza is missing. The phone, email and address arrays skip null elements, and a missing
     * array becomes an empty list.
     */
    override fun getContactInfo(): ContactInfo? {
        val contact = (this.delegate as zzu).zzm ?: return null
        val personName = contact.zza
        val name = if (personName != null) StructuredDetails(personName.zza, personName.zzb, personName.zzc, personName.zzd, personName.zze, personName.zzf, personName.zzg) else null
        val organization = contact.zzb
        val title = contact.zzc
        val phoneArray = contact.zzd
        val phones = mutableListOf<PhoneEntry>()
        if (phoneArray != null) {
            for (phone in phoneArray) {
                if (phone != null) {
                    // PhoneEntry takes zzb before zza, the same order getPhone uses.
                    phones.add(PhoneEntry(phone.zzb, phone.zza))
                }
            }
        }
        val emailArray = contact.zze
        val emails = mutableListOf<EmailEntry>()
        if (emailArray != null) {
            for (email in emailArray) {
                if (email != null) {
                    emails.add(EmailEntry(email.zza, email.zzb, email.zzc, email.zzd))
                }
            }
        }
        val urlArray = contact.zzf
        // Arrays.asList gives a fixed-size list backed by the array, while a missing array gets a
        // mutable empty list.
        val urls = if (urlArray != null) Arrays.asList(*urlArray) else mutableListOf<String>()
        val addressArray = contact.zzg
        val addresses = mutableListOf<AddressEntry>()
        if (addressArray != null) {
            for (address in addressArray) {
                if (address != null) {
                    addresses.add(AddressEntry(address.zza, address.zzb))
                }
            }
        }
        return ContactInfo(name, organization, title, phones, emails, urls, addresses)
    }

    /**
     * Null when the value is absent or empty. An unparsable value logs the key without its
     * "gcm.n." prefix and also gives null. For example, "12" gives 12, while "1.5" or "abc" give
     * null.
     */
    fun getIntParam(key: String): Int? {
        val value = getStringParam(key)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return Integer.parseInt(value)
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int"
            )
            return null
        }
    }

    /**
     * Null for an absent or empty value, and null with a warning when the text is not a JSON
     * array.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value = getStringParam(key)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return JSONArray(value)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default"
            )
            return null
        }
    }

    /**
     * Needs exactly three entries: a color string and two numbers. For example, ["#FF0000", 100,
     * 200] gives [0xFFFF0000, 100, 200]. A wrong length is rejected through the JSONException
     * branch. An unknown color string, or one that parses to Color.BLACK, goes through the
     * IllegalArgumentException branch. Both branches log and return null.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArrayParam("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parsedColor = Color.parseColor(lightSettings.optString(0))
            if (parsedColor == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parsedColor
            // optInt yields 0 for a non-numeric entry, so the two numeric slots never fail
            // parsing.
            settings[1] = lightSettings.optInt(1)
            settings[2] = lightSettings.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $lightSettings. Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + lightSettings + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Reads key + "_loc_args" and turns each element into text with optString. For example, ["a",
     * 3] becomes ["a", "3"], ready to spread as format arguments.
     */
    fun getLocalizedArgs(key: String): Array<out Any?>? {
        val argsArray: JSONArray = getJsonArrayParam(key + "_loc_args") ?: return null
        val length = argsArray.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = argsArray.optString(i)
        }
        return args
    }

    fun getLocalizationKey(key: String): String? {
        // For "gcm.n.title" this reads "gcm.n.title_loc_key"; getStringParam may resolve that
        // under the "gcm.notification." prefix.
        return getStringParam(key + "_loc_key")
    }

    /**
     * Same absent, empty and unparsable handling as getIntParam, but parses a long from
     * "gcm.n.event_time".
     */
    fun getEventTime(): Long? {
        val value = getStringParam("gcm.n.event_time")
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return java.lang.Long.parseLong(value)
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + value + ") into a long"
            )
            return null
        }
    }

    /**
     * A direct value for key wins. Otherwise the "_loc_key" value names a string resource in
     * packageName, and an identifier of 0 means no such resource. When "_loc_args" is present its
     * entries are format arguments, and too few of them gives null.
     */
    fun getLocalizedString(
        resources: Resources, packageName: String, key: String
    ): String? {
        val value = getStringParam(key)
        if (TextUtils.isEmpty(value)) {
            val localizationKey = getLocalizationKey(key)
            if (TextUtils.isEmpty(localizationKey)) {
                return null
            }
            // Looks the name up among "string" resources of packageName.
            val identifier = resources.getIdentifier(localizationKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
                return null
            }
            val localizedArgs = getLocalizedArgs(key)
            if (localizedArgs == null) {
                return resources.getString(identifier)
            }
            try {
                // A format such as "%1$s %2$s" given one argument throws
                // MissingFormatArgumentException, which is logged and ends in null. Other format
                // errors are not caught here.
                return resources.getString(
                    identifier, *localizedArgs
                )
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripGcmPrefix(key) + ": " + localizedArgs
                        .contentToString() + " Default value will be used.", e
                )
            }
            return null
        }
        return value
    }

    /**
     * The origin must be null or empty, or the call throws. The event is always logged as "_err"
     * under origin "auto" with the given params and the current wall-clock time, and name is
     * ignored. The delegate cast comes first, so a wrong delegate type fails before the origin is
     * checked.
     */
    override fun interceptEvent(
        origin: String?,
        name: String?,
        params: Bundle?,
    ) {
        val empty = TextUtils.isEmpty(origin)
        val logger = delegate as MeasurementLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Falls back from the short prefix to the long one only when the exact key is missing. For
     * example, "gcm.n.title" is absent but "gcm.notification.title" is present, so the latter is
     * read. If neither is present, the original key is read and gives null. Keys without the
     * "gcm.n." prefix are read as they are.
     */
    fun getStringParam(key: String): String? {
        val bundle = delegate as Bundle
        var lookupKey = key
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alternateKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Returns a fresh ArrayList, so callers cannot change the index. A key with no entries gives
     * the shared immutable empty list.
     */
    override fun lookup(key: String): List<*> {
        val entries = (delegate as MultiIndex).entries.get(key)
        return if (entries != null) ArrayList(entries) else Collections.emptyList<Any>()
    }

    /**
     * Needs at least two entries; a length of 0 or 1 goes through the JSONException branch. For
     * example, [0, 500, 200] gives longs 0, 500 and 200. optLong yields 0 for a non-numeric entry.
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimings = getJsonArrayParam("gcm.n.vibrate_timings") ?: return null
        try {
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = vibrateTimings.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = vibrateTimings.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * The token is always stored on the connection, but it is only sent while connected. A
     * non-null token is sent with sendAuth(false). A null token sends an "unauth" action with an
     * empty map, after checkState confirms the connection and the cleared token.
     */
    override fun onTokenChanged(token: String?) {
        val repository = delegate as Repository
        repository.logger.debug("Auth token changed, triggering auth token refresh", null)
        val link = repository.connection
        link.log.debug("Auth token refreshed.", null)
        link.authToken = token
        if (link.isConnected()) {
            when {
                token != null -> link.sendAuth(false)
                else -> {
                    ParcelReader.checkState("Must be connected to send unauth.", link.isConnected())
                    ParcelReader.checkState("Auth token must not be set.", link.authToken == null)
                    link.sendAction("unauth", false, Collections.emptyMap<Any?, Any?>(), null)
                }
            }
        }
    }

    /**
     * Logs at debug level 0, the lowest, so it passes only when the stored level is 0.
     */
    fun logWebConsoleDebug(line: Int, message: String?, sourceId: String?) {
        if (isWebLogEnabled(0)) {
            Log.d("WebViewConsole", "Message: $message\nLine Number: $line\nSourceId: $sourceId")
        }
    }

    /**
     * Turns the code into a readable name. Code 9 and unknown codes leave the message empty. Codes
     * 6, 7 and 8 are logged as errors with data cast to Throwable, and the rest at debug level.
     * The code is stored on the receiver in every case.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        var message = ""
        when (code) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }

            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }

            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (delegate as ProfileInstallReceiver).resultCode = code
    }

    /**
     * Same rule as isWebLogEnabled, but reads "areAndroidLogsEnabled" and "androidLogsLevel"
     * (default 3). It also replaces delegate with the settings, and any exception gives false.
     */
    fun isAndroidLogEnabled(level: Int): Boolean {
        var enabled = false
        try {
            val settings = ServiceLocator.getInstance().get(LogSettings::class.java) as LogSettings
            delegate = settings
            if (settings.store.getPreferences().getBoolean("areAndroidLogsEnabled", false) &&
                settings.store.getPreferences().getInt("androidLogsLevel", 3) <= level
            ) {
                enabled = true
            }
        } catch (e: Exception) {
            // Settings that cannot be read leave logging disabled.
        }
        return enabled
    }

    override fun getEmail(): EmailEntry? {
        val email = (this.delegate as zzu).zzf
        return if (email != null) EmailEntry(email.zza, email.zzb, email.zzc, email.zzd) else null
    }

    /**
     * The Registry role holds no state of its own. Reset, listener, hook and start calls do
     * nothing. The state and mode queries return fixed defaults, and all, listFor and describe
     * return empty or null.
     */
    override fun reset() {
    }

    /**
     * Uses level 1, the same as logWebConsoleInfo.
     */
    fun logWebConsoleNotice(line: Int, message: String?, sourceId: String?) {
        if (isWebLogEnabled(1)) {
            Log.i("WebViewConsole", "Message: $message\nLine Number: $line\nSourceId: $sourceId")
        }
    }

    override fun listFor(subject: Subject?): List<*>? {
        return null
    }

    /**
     * Marks every attached, non-ignored holder with a position in [start, start + count). For
     * example, start 3 and count 2 mark positions 3 and 4. Those holders get flags 2 and 1024, and
     * their layout params get insetsDirty.
     */
    fun markRangeUpdated(start: Int, count: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.e.getRawChildCount()
        val end = count + start
        for (index in 0 until childCount) {
            val view = recyclerView.e.getRawChildAt(index)
            val holder = RecyclerView.I(view)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= start && position < end) {
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (view.layoutParams as LayoutParamsRecord).insetsDirty = true
                }
            }
        }
        val viewCache = recyclerView.b
        val cachedViews = viewCache.cachedViews
        // Walks the cache backwards, so that if recycleCachedAt removes the entry, the indexes
        // still to be visited stay valid.
        for (index in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews.get(index)
            if (holder != null) {
                val position = holder.position
                if (position >= start && position < end) {
                    holder.addFlags(2)
                    viewCache.recycleCachedAt(index)
                }
            }
        }
        recyclerView.Y0 = true
    }

    /**
     * Builds a new object on every call from n_2(MapConfig.DEFAULT) and a ContextSource. This
     * needs a ContextHolder delegate whose context is a Context.
     */
    override fun get(): Any? {
        val appContext = (this.delegate as ContextHolder).context as Context
        return Factories.create(
            n_2(MapConfig.DEFAULT),
            ContextSource(appContext, 1)
        )
    }

    override fun getUrl(): LabeledText? {
        val url = (this.delegate as zzu).zzj
        return if (url != null) LabeledText(url.zza, url.zzb) else null
    }

    override fun release(subject: Subject?) {
    }

    /**
     * Hands the stream over once: the delegate is cleared, so a second call returns null and the
     * bridge no longer refers to the stream.
     */
    fun takeInputStream(): InputStream? {
        val inputStream = this.delegate as InputStream?
        this.delegate = null
        return inputStream
    }

    override fun getFormat(): Int {
        return (this.delegate as zzu).zza
    }

    /**
     * Shifts every attached, non-ignored holder at or after start by offset. For example, start 2
     * and offset 3 move positions 2 and 5 to 5 and 8, while 1 stays. Attached holders pass false
     * as the second argument and cached holders pass true. Each attached shift sets
     * structureChanged on recyclerView.U0.
     */
    fun offsetPositionsForInsert(start: Int, offset: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.e.getRawChildCount()
        for (index in 0 until childCount) {
            val holder = RecyclerView.I(recyclerView.e.getRawChildAt(index))
            if (holder != null && !holder.shouldIgnore() && holder.position >= start) {
                holder.offsetPosition(offset, false)
                recyclerView.U0.structureChanged = true
            }
        }
        val cachedViews = recyclerView.b.cachedViews
        val size = cachedViews.size
        for (index in 0 until size) {
            val holder = cachedViews.get(index)
            if (holder != null && holder.position >= start) {
                holder.offsetPosition(offset, true)
            }
        }
        recyclerView.requestLayout()
        recyclerView.X0 = true
    }

    override fun setState(key: String?, value: StateValue?) {
    }

    /**
     * The holder at from jumps by to - from, and the others in the closed range slide one step the
     * other way. For example, moving 2 to 5 takes 2 to 5 and 3, 4, 5 to 2, 3, 4. Moving 5 to 2
     * takes 5 to 2 and 2, 3, 4 to 3, 4, 5.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.e.getRawChildCount()
        var cacheOffset = -1
        val start: Int
        val end: Int
        val childOffset: Int
        if (from < to) {
            start = from
            end = to
            childOffset = -1
        } else {
            end = from
            start = to
            childOffset = 1
        }
        for (index in 0 until childCount) {
            val holder = RecyclerView.I(recyclerView.e.getRawChildAt(index))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(childOffset, false)
                    }
                    recyclerView.U0.structureChanged = true
                }
            }
        }
        val viewCache = recyclerView.b
        val cacheStart: Int
        val cacheEnd: Int
        if (from < to) {
            cacheStart = from
            cacheEnd = to
        } else {
            cacheEnd = from
            cacheStart = to
            cacheOffset = 1
        }
        // The same range and offsets apply to cached holders. cacheOffset stays -1 for a forward
        // move and becomes 1 for a backward one, matching childOffset.
        val cachedViews = viewCache.cachedViews
        val size = cachedViews.size
        for (index in 0 until size) {
            val holder = cachedViews.get(index)
            if (holder != null) {
                val position = holder.position
                if (position >= cacheStart && position <= cacheEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(cacheOffset, false)
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.X0 = true
    }

    override fun getPhone(): PhoneEntry? {
        val phone = (this.delegate as zzu).zzg
        return if (phone != null) PhoneEntry(phone.zzb, phone.zza) else null
    }

    /**
     * Adds one to the counter created by the kind-11 constructor.
     */
    override fun increment() {
        (delegate as AtomicLong).getAndAdd(1L)
    }

    /**
     * The copy keeps only "from" and keys starting with "google.c.a.". Removal happens on the copy
     * while iterating the source's keys, so the set being iterated is never changed.
     */
    fun getAnalyticsBundle(): Bundle {
        val source = delegate as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    override fun stateOf(key: String?): StateValue? {
        return StateValue.DEFAULT
    }

    fun logWebConsoleWarning(line: Int, message: String?, sourceId: String?) {
        if (isWebLogEnabled(2)) {
            Log.w("WebViewConsole", "Message: $message\nLine Number: $line\nSourceId: $sourceId")
        }
    }

    override fun addListener(listener: StateListener?) {
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Starts a trace span and builds the path "/" plus the method's full name. When a payload is
     * given, the stream switches to useGet and the encoded payload is appended after "?". The
     * headers are written while holding the state's lock.
     */
    fun sendWithTrace(headers: Headers?, payload: ByteArray?) {
        Tracing.startSpan()
        var path = "/" + ((delegate as ClientStream).method.fullName as String)
        if (payload != null) {
            (delegate as ClientStream).useGet = true
            path = path + "?" + TextEncoding.STANDARD.encode(payload)
        }
        synchronized((delegate as ClientStream).state.lock) {
            TransportState.writeHeaders((delegate as ClientStream).state, headers, path)
        }
    }

    /**
     * Fails the task with a plain Exception that carries the message.
     */
    override fun onError(message: String?) {
        (delegate as TaskCompletionSource<Any?>).setException(Exception(message))
    }

    /**
     * Both branches check that result is null or Void, and the cast throws otherwise. Only kinds
     * other than 3 then run the PendingTask delegate.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                result as Void?
                return
            }

            else -> {
                result as Void?
                (delegate as PendingTask).run()
                return
            }
        }
    }

    override fun removeListener(listener: StateListener?) {
    }

    /**
     * Returns false with a warning when there is no PackageManager or when the lookup throws
     * anything. Otherwise it returns true only if the package's versionCode is at least 80837300.
     * checkInitialized runs on the log before each warning is written.
     */
    fun checkPlayStoreVersion(): Boolean {
        val host = delegate as MeasurementHost
        val versionCode = try {
            val packageManager = Wrappers.packageManager(host.context)
            if (packageManager == null) {
                val log = host.log
                MeasurementHost.checkInitialized(log)
                log.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            packageManager.getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending").versionCode
        } catch (e: Exception) {
            val log = host.log
            MeasurementHost.checkInitialized(log)
            log.warning.logValue(e, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }
        return versionCode >= 80837300
    }

    /**
     * Passes the granted flag straight to the ResultHandler delegate's success.
     */
    override fun q(granted: Boolean) {
        (delegate as ResultHandler).success(granted)
    }

    override fun attach(hook: Hook?) {
    }

    override fun stateFor(subject: Subject?): StateValue? {
        return StateValue.DEFAULT
    }

    override fun start() {
    }

    /**
     * Returns null when zzn is absent; otherwise its fourteen fields are passed to DriverLicense
     * in order.
     */
    override fun getDriverLicense(): DriverLicense? {
        val license = (this.delegate as zzu).zzn ?: return null
        return DriverLicense(
            license.zza, license.zzb,
            license.zzc,
            license.zzd,
            license.zze,
            license.zzf,
            license.zzg,
            license.zzh,
            license.zzi,
            license.zzj,
            license.zzk,
            license.zzl,
            license.zzm,
            license.zzn
        )
    }

    override fun all(): Collection<*> {
        return Collections.emptyList<Any>()
    }

    override fun getDisplayValue(): String? {
        return (delegate as zzu).zzc
    }

    /**
     * Reports the error code "permissionRequestInProgress" with no details to the ResultHandler
     * delegate.
     */
    override fun w() {
        (delegate as ResultHandler).error(
            "permissionRequestInProgress",
            "Another permission request is already in progress",
            null
        )
    }

    override fun describe(): String? {
        return null
    }

    /**
     * For a non-empty path whose view is complete, only the primary view's spec is released.
     * Otherwise every view's spec is released. Each release frees the key in the tree and then
     * stops the backend listening on the matching listen spec. The result is always null.
     */
    override fun visit(
        path: NodePath,
        value: Any?,
        accumulator: Any?,
    ): Any? {
        val syncView = value as SyncView
        accumulator as Void?
        val empty = path.isEmpty()
        val tree = delegate as ListenTree
        if (!empty && syncView.isComplete()) {
            val key = syncView.primaryView().spec
            val backend = tree.listenProvider as ListenBackend
            val listenKey = ListenTree.toListenSpec(key)
            tree.release(key)
            backend.stopListening(listenKey)
        } else {
            for (entry in syncView.views() as ArrayList<QueryEntry>) {
                val key = entry.spec
                val backend = tree.listenProvider as ListenBackend
                val listenKey = ListenTree.toListenSpec(key)
                tree.release(key)
                backend.stopListening(listenKey)
            }
        }
        return null
    }

    override fun modeFor(subject: Subject?): Mode? {
        return Mode.NONE
    }

    companion object {
        /**
         * True when "gcm.n.e" or "gcm.notification.e" holds exactly "1"; any other value, or none,
         * gives false.
         */
        @JvmStatic
        fun hasEventFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        /**
         * Drops the six characters of "gcm.n.", so "gcm.n.title" becomes "title"; other keys come
         * back unchanged.
         */
        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
