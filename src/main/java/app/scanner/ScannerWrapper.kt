/*
 * Wraps one `delegate` object and a `kind` number so a single class can serve many unrelated
 * interfaces: barcode field reading, camera image reader forwarding, image analysis config
 * defaults, task completion, availability callbacks, settings files, preference storage, view and
 * fragment helpers. Each constructor picks the delegate and a kind, and each method casts
 * `delegate` to the one type it needs, so calling a method whose type does not match the stored
 * delegate throws ClassCastException. Only equals, hashCode, toString and get look at `kind`.
 * `getInstance` keeps one process-wide wrapper around preference storage, and the companion
 * helpers convert camera images, date values and consent codes.
 */
package app.scanner

import accessibility.ViewCommand

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.A0_2
import androidx.camera.core.impl.C0_2
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.V_2
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.Y_2
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.g0_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.impl.z0_2
import androidx.fragment.app.M_2
import androidx.fragment.app.Q_2
import androidx.lifecycle.D_2
import androidx.recyclerview.widget.RecyclerView

import app.di.ContextHolder
import app.di.ValueProvider

import barcode.BarcodeValueSource

import barcodemodel.AddressValue
import barcodemodel.DateTimeValue
import barcodemodel.EmailValue
import barcodemodel.GeoPointValue
import barcodemodel.LicenseValue
import barcodemodel.PhoneValue
import barcodemodel.UrlValue
import barcodemodel.WifiValue

import cache.SettingsCache

import channel.ParcelableItem

import checks.Checks

import collectors.CollectorWrapper

import com.google.android.gms.common.internal.K
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.phonepe.intent.sdk.api.CheckPhonePeAvailabilityInternalCallback
import com.phonepe.intent.sdk.api.PhonePe

import concurrent.CompleterResolver
import concurrent.ResultCompleter

import config.ImageInfoHolder
import config.TargetOptions

import core.CameraImage
import core.ImageAnalysisUseCase
import core.ImageReaderHandle
import core.ResolutionInfo
import core.SdkLogger
import core.SettableImage

import datastore.DefaultPreferences
import datastore.PreferencesFileProducer

import events.EventCallback

import flow.ValueCollector
import flow.ValueFlow

import futures.ListResultFuture

import io.flutter.plugins.googlemaps.n_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock

import json.AvailabilityResponse
import json.JsonModel

import listeners.ListenerAdapter

import measurement.ConsentCodes
import measurement.ConsentStatus
import measurement.MeasurementService
import measurement.ResponseCallback
import measurement.UploadController

import metadata.ImageMetadata

import model.ContactDetails

import network.ApiCallback

import options.ServiceOptions

import org.json.JSONObject

import prefs.DataStoreFactory

import records.TextRecord

import results.ActivityResultData
import results.ResultCallback

import sdk.SdkComponents

import settings.SettingListener
import settings.SettingsHolder

import streams.StreamUtils

import tasks.TaskListener


/**
 * The secondary constructors set kind to 0, 1, 4, 5, 15, 21, 22 or 29, and forConsentCode uses 14;
 * kind 5 changes equals, hashCode and toString, and kind 19 changes get.
 */
class ScannerWrapper(
    @JvmField
    var delegate: Any?,
    // Selects which of the merged roles this instance plays.
    @JvmField
    var kind: Int
) : h0_2, z0_2, V_2, ValueFlow, CompleterResolver, BarcodeValueSource, SettingListener, ApiCallback, ResponseCallback,
    EventCallback, ValueProvider, ResultCallback, ViewCommand, SettingsCache, TaskListener {
    companion object {
        /**
         * Written by getInstance while it holds the class lock; it stays null until the first
         * getInstance call.
         */
        @JvmField
        var instance: ScannerWrapper? = null

        @JvmStatic
        fun wrapImage(image: CameraImage?): SettableImage? {
            if (image == null) {
                return null
            }
            val emptyBundle = w0_2.b
            return SettableImage(
                image,
                Size(image.getWidth(), image.getHeight()),
                ImageInfoHolder(ImageMetadata(null, emptyBundle, image.getInfo().getTimestamp()))
            )
        }

        @JvmStatic
        fun getInstance(context: Context): ScannerWrapper {
            // Locking on the class object makes the null check and the creation one step, so two
            // threads calling at once cannot each build a wrapper and run prepare and restore
            // twice.
            synchronized(ScannerWrapper::class.java) {
                val applicationContext = context.applicationContext
                var current = instance
                if (current == null) {
                    current = ScannerWrapper(applicationContext)
                    instance = current
                }
                return current
            }
        }

        @JvmStatic
        fun toDateTime(dateTime: zzxq?): DateTimeValue? {
            if (dateTime == null) {
                return null
            }
            dateTime.zzf()
            dateTime.zzd()
            dateTime.zza()
            dateTime.zzb()
            dateTime.zzc()
            dateTime.zze()
            dateTime.zzh()
            val rawValue = dateTime.zzg()
            return DateTimeValue(rawValue, 0)
        }

        @JvmStatic
        fun forConsentCode(code: String?): ScannerWrapper {
            // TextUtils.isEmpty is true for null, so `code!!` is reached only with a non-null
            // string of exactly one character; "a" maps through ConsentCodes.fromCode('a'), while
            // null, "" or "ab" give UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentCodes.fromCode(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return ScannerWrapper(status, 14)
        }
    }

    /**
     * Kind 15 wraps the measurement service, which isLoggable reads through its logger.
     */
    constructor(service: MeasurementService, options: ServiceOptions) : this(service, 15)

    /**
     * Kind 0 wraps the shared PreferenceStorage and runs prepare() and then restore() on it before
     * returning, so getInstance hands out storage that has already been restored.
     */
    constructor(context: Context) : this(PreferenceStorage.getInstance(context), 0) {
        val storage = delegate as PreferenceStorage
        storage.prepare()
        storage.restore()
    }

    /**
     * Kind 21 stores the settings JSON file under the record's base directory; `baseDir` must hold
     * a File or the cast throws. readCachedSettings reads this file.
     */
    constructor(record: TextRecord) : this(File(record.baseDir as File, "com.crashlytics.settings.json"), 21)

    /**
     * Kind 1 stores whatever `quirks.b` returns for the CaptureSessionOnClosedNotCalledQuirk
     * class.
     */
    constructor(quirks: g0_2) : this(quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java), 1)

    /**
     * Kind 5 wraps a ResolutionInfo, and equals, hashCode and toString all forward to it, so two
     * kind-5 wrappers built from equal size, rect and rotation compare equal and hash alike.
     */
    constructor(size: Size, rect: Rect, rotation: Int) : this(ResolutionInfo(size, rect, rotation), 5)

    /**
     * Type 22 keeps its number with a new D_2 delegate, type 29 keeps its number with a null
     * delegate, and any other type, for example 7, becomes kind 4 with a fresh Y_2.i() config.
     */
    constructor(type: Int) : this(
        when (type) {
            22 -> D_2()
            29 -> null
            else -> Y_2.i()
        },
        when (type) {
            22, 29 -> type
            else -> 4
        }
    ) {
        // Only the default branch changes the wrapper's state, by filling in the analysis defaults
        // on the config created just above.
        when (type) {
            22 -> HashMap<Any, Any>()
            29 -> {}
            else -> applyAnalysisDefaults()
        }
    }

    /**
     * Defaults are applied to the caller's own config object, because `delegate` is the same
     * reference that was passed in.
     */
    constructor(config: Y_2) : this(config, 4) {
        applyAnalysisDefaults()
    }

    // Marks the options bundle as an image analysis config and fills in its target class and name.
    private fun applyAnalysisDefaults() {
        // Precondition: the delegate is a Y_2 config, which the kind 4 constructors set up.
        val config = delegate as Y_2
        val targetClassOption: c_2<*> = TargetOptions.TARGET_CLASS
        var targetName: Any? = null
        var targetClass: Any? = null
        // An IllegalArgumentException from `d` is treated as "no value", leaving targetClass null.
        try {
            targetClass = config.d(targetClassOption)
        } catch (e: IllegalArgumentException) {
        }
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != ImageAnalysisUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        val captureType = C0_2.IMAGE_ANALYSIS
        // The capture type is written on every call, whatever was stored before.
        val captureTypeOption = A0_2.N
        (delegate as Y_2).p(captureTypeOption, captureType)
        val mutableConfig = delegate as Y_2
        mutableConfig.p(TargetOptions.TARGET_CLASS, ImageAnalysisUseCase::class.java)
        try {
            targetName = mutableConfig.d(TargetOptions.TARGET_NAME)
        } catch (e: IllegalArgumentException) {
        }
        // A name is generated only when none is set, so a caller-supplied name is kept; generated
        // names look like "<canonical class name>-<random UUID>" and differ per config.
        if (targetName == null) {
            val name = ImageAnalysisUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            mutableConfig.p(TargetOptions.TARGET_NAME, name)
        }
    }

    /**
     * Takes the minimum and maximum x and y over the corner points. For (10,20), (50,15) and
     * (40,60) this gives Rect(10, 15, 50, 60). A null array gives null; an empty array leaves the
     * start values and gives Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
     */
    override fun getBoundingBox(): Rect? {
        val cornerPoints = (delegate as zzyb).zzo()
        if (cornerPoints != null) {
            var left = Integer.MAX_VALUE
            var right = Integer.MIN_VALUE
            var top = Integer.MAX_VALUE
            var bottom = Integer.MIN_VALUE
            for (point in cornerPoints) {
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    /**
     * D, O, R, U, x, close, getWidth, getHeight, getSurface and acquireLatestImage all forward to
     * an ImageReaderHandle delegate and throw ClassCastException for any other delegate.
     */
    override fun D() {
        (delegate as ImageReaderHandle).D()
    }

    /**
     * The barcode getters in this class all read from a zzyb delegate.
     */
    override fun getRawBytes(): ByteArray? {
        return (delegate as zzyb).zzn()
    }

    override fun getDisplayValue(): String? {
        return (delegate as zzyb).zzm()
    }

    /**
     * Copies seven fields in this order; the last two go through toDateTime, so missing dates
     * become null rather than failing.
     */
    override fun getContact(): TextRecord? {
        val event = (delegate as zzyb).zzc()
        if (event != null) {
            return TextRecord(
                event.zzg(),
                event.zzc(),
                event.zzd(),
                event.zze(),
                event.zzf(),
                toDateTime(event.zzb()),
                toDateTime(event.zza())
            )
        }
        return null
    }

    /**
     * Parses the response, logs, and reports to the callback only when the parsed code equals
     * "SUCCESS"; if parsing yields null, or the code is anything else, the callback is not called
     * at all.
     */
    override fun handleAvailabilityResponse(response: String) {
        SdkLogger.log("checkAvailability", "$response" + "onSuccess ")
        val availabilityResponse: JsonModel? =
            JsonModel.fromJsonString(response, SdkComponents.getObjectFactory(), AvailabilityResponse::class.java)
        if (availabilityResponse != null) {
            // The delegate must be the availability callback object; the cast happens only after
            // parsing succeeds.
            val callback: CheckPhonePeAvailabilityInternalCallback = delegate as PhonePe.irjuc
            val code = availabilityResponse.get("code") as String?
            if (code == "SUCCESS") {
                // "available" must hold a Boolean and "responseCode" a String, or the casts below
                // throw before the callback runs.
                val available: Any = JsonModel.get(availabilityResponse.get("data") as JSONObject?, "available")
                val isAvailable = available as Boolean
                val responseCode: Any = JsonModel.get(availabilityResponse.get("data") as JSONObject?, "responseCode")
                SdkLogger.log(
                    "checkAvailability",
                    "availabilityCheckResponse isPaymentSupported $isAvailable ${responseCode as String}"
                )
                // The same two fields are read again from the data object, so the callback
                // receives the values that were just logged.
                val availableValue: Any = JsonModel.get(availabilityResponse.get("data") as JSONObject?, "available")
                val isPaymentSupported = availableValue as Boolean
                val responseCodeValue: Any = JsonModel.get(availabilityResponse.get("data") as JSONObject?, "responseCode")
                callback.onSuccess(isPaymentSupported, responseCodeValue as String)
            }
        }
    }

    /**
     * getFormat reads zzb(), while getValueFormat reads zza().
     */
    override fun getFormat(): Int {
        return (delegate as zzyb).zzb()
    }

    /**
     * Returns the array exactly as zzo() gives it, the same source getBoundingBox scans.
     */
    override fun getCornerPoints(): Array<Point>? {
        return (delegate as zzyb).zzo()
    }

    override fun getGeoPoint(): GeoPointValue? {
        val geoPoint = (delegate as zzyb).zzg()
        if (geoPoint != null) {
            return GeoPointValue(geoPoint.zza(), geoPoint.zzb())
        }
        return null
    }

    /**
     * TaskCompletionSource.setResult throws IllegalStateException if the task is already complete,
     * so only one of completeWithResult and onError can finish a given source.
     */
    override fun completeWithResult(result: String?) {
        (delegate as TaskCompletionSource<String?>).setResult(result)
    }

    /**
     * Returns the config object itself, not a copy, so changes made through it show up in this
     * wrapper.
     */
    override fun M(): X_2 {
        return delegate as Y_2
    }

    /**
     * A null value gives null; otherwise its two fields are passed in zza, zzb order.
     */
    override fun getPhoneInfo(): UrlValue? {
        val phone = (delegate as zzyb).zzi()
        if (phone != null) {
            return UrlValue(phone.zza(), phone.zzb())
        }
        return null
    }

    override fun O(): Int {
        return (delegate as ImageReaderHandle).O()
    }

    /**
     * Builds a new P_2 on every call from `a0_2.e` of the current config.
     */
    override fun P(): A0_2 {
        return P_2(a0_2.e(delegate as Y_2))
    }

    /**
     * The three fields are passed in zzc, zzb, zza order; a null source gives null.
     */
    override fun getLocation(): WifiValue? {
        val wifi = (delegate as zzyb).zzk()
        if (wifi != null) {
            return WifiValue(wifi.zzc(), wifi.zzb(), wifi.zza())
        }
        return null
    }

    /**
     * The handle's image goes through wrapImage, so a null image from the reader stays null.
     */
    override fun R(): CameraImage? {
        return wrapImage((delegate as ImageReaderHandle).R())
    }

    /**
     * Returns null only when there is no contact. A missing name gives a null personName, missing
     * arrays become empty lists, and null entries inside arrays are skipped, so [p1, null, p2]
     * gives two phones.
     */
    override fun getBarcodeContent(): ContactDetails? {
        val contact = (delegate as zzyb).zzd()
        var personName: TextRecord? = null
        if (contact != null) {
            val name = contact.zza()
            if (name != null) {
                personName = TextRecord(
                    name.zzb(),
                    name.zzf(),
                    name.zze(),
                    name.zza(),
                    name.zzd(),
                    name.zzc(),
                    name.zzg()
                )
            }
            val organization = contact.zzb()
            val title = contact.zzc()
            val phoneArray = contact.zzf()
            val phones = ArrayList<PhoneValue>()
            if (phoneArray != null) {
                for (phone in phoneArray) {
                    if (phone != null) {
                        phones.add(PhoneValue(phone.zzb(), phone.zza()))
                    }
                }
            }
            val emailArray = contact.zze()
            val emails = ArrayList<EmailValue>()
            if (emailArray != null) {
                for (email in emailArray) {
                    if (email != null) {
                        emails.add(EmailValue(email.zza(), email.zzb(), email.zzd(), email.zzc()))
                    }
                }
            }
            // When present, the URL list is a fixed-size view over the returned array; the
            // fallback is an empty ArrayList.
            val urls: List<String>
            if (contact.zzg() != null) {
                val urlArray = contact.zzg()
                K.h(urlArray)
                urls = urlArray.asList()
            } else {
                urls = ArrayList()
            }
            val addressArray = contact.zzd()
            val addresses = ArrayList<AddressValue>()
            if (addressArray != null) {
                for (address in addressArray) {
                    if (address != null) {
                        addresses.add(AddressValue(address.zza(), address.zzb()))
                    }
                }
            }
            // Argument order: name, organization, title, phones, emails, urls, addresses.
            return ContactDetails(personName, organization, title, phones, emails, urls, addresses)
        }
        return null
    }

    /**
     * The listener is wrapped together with this wrapper, and the executor, which may be null, is
     * passed through unchanged.
     */
    override fun U(listener: U_2, executor: Executor?) {
        val adapter = ListenerAdapter(8, this, listener)
        (delegate as ImageReaderHandle).U(adapter, executor)
    }

    /**
     * Replies to the pending permission request.
     *
     * @param errorCode The permission error, or NULL if permission was granted.
     */
    fun replyPermissionResult(errorCode: String?) {
        val reply = delegate as ParcelableItem
        when (errorCode) {
            null -> {
                // Permission was granted.
                reply.success(true)
            }

            "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED" -> {
                // Permission was denied.
                reply.success(false)
            }

            "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING" -> {
                // Another request was invoked, before resolving the current call.
                reply.error(
                    "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
                    "Another request is ongoing and multiple requests cannot be handled at once.",
                    null
                )
            }

            else -> {
                // Any other code, including unknown strings, maps to this generic error, and the
                // incoming code is not passed on.
                reply.error(
                    "MOBILE_SCANNER_GENERIC_ERROR",
                    "An unknown error occurred.",
                    null
                )
            }
        }
    }

    /**
     * Returns the parsed settings, or null when the file is missing or when reading or parsing
     * fails; the "Checking" line is logged only at DEBUG level.
     */
    fun readCachedSettings(): JSONObject? {
        val loggable: Boolean = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        var jsonObject: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = delegate as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                // This return still runs the finally block, which then gets a stream that was
                // never opened.
                return null
            }
            fileInputStream = FileInputStream(file)
            val contents = StreamUtils.readToString(fileInputStream)
            jsonObject = JSONObject(contents)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path, so the stream opened above is closed whether parsing succeeds or
            // fails.
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return jsonObject
    }

    /**
     * If no child exists at that index, only removeViewAt runs; otherwise the child is passed to
     * `RecyclerView.I` and its animation is cleared before it is removed.
     */
    fun removeItemView(index: Int) {
        val recyclerView: RecyclerView = delegate as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            RecyclerView.I(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Stores the flag under the holder's own key, replacing any earlier value.
     */
    fun setEnabled(enabled: Boolean) {
        val holder = delegate as SettingsHolder
        holder.store.put(holder.key, enabled)
    }

    override fun acquireLatestImage(): CameraImage? {
        return wrapImage((delegate as ImageReaderHandle).acquireLatestImage())
    }

    /**
     * Locks twice: the method is synchronized on this wrapper, and the storage's ReentrantLock is
     * held while the preferences are cleared and released in finally, even if clearing throws.
     */
    @Synchronized
    fun clearCache() {
        val storage = delegate as PreferenceStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun close() {
        (delegate as ImageReaderHandle).close()
    }

    /**
     * Uses the same field order as the e-mail entries in getBarcodeContent; a null source gives
     * null.
     */
    override fun getAddress(): EmailValue? {
        val email = (delegate as zzyb).zzf()
        if (email == null) {
            return null
        }
        return EmailValue(email.zza(), email.zzb(), email.zzd(), email.zzc())
    }

    /**
     * The logger is checked with checkInitialized before its tag is read, and the answer is for
     * DEBUG level.
     */
    fun isLoggable(): Boolean {
        val logger = (delegate as MeasurementService).logger
        MeasurementService.checkInitialized(logger)
        return Log.isLoggable(logger.getLogTag(), Log.DEBUG)
    }

    /**
     * For kind 5, equality needs both wrappers to be kind 5 with equal ResolutionInfo values;
     * every other kind uses identity, so two separate wrappers are never equal.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            5 -> return other is ScannerWrapper && other.kind == 5 && (delegate as ResolutionInfo).equals(other.delegate)
            else -> return super.equals(other)
        }
    }

    /**
     * Kind 19 returns the delegate unchanged; every other kind reads the context from a
     * ContextHolder delegate and builds a new data store on each call.
     */
    override fun get(): Any? {
        when (kind) {
            19 -> return delegate
            else -> {
                val appContext = (delegate as ContextHolder).context as Context
                return DataStoreFactory.create(n_2(DefaultPreferences.EMPTY), PreferencesFileProducer(appContext, 0))
            }
        }
    }

    override fun getHeight(): Int {
        return (delegate as ImageReaderHandle).getHeight()
    }

    override fun getSurface(): Surface? {
        return (delegate as ImageReaderHandle).getSurface()
    }

    override fun getUrl(): UrlValue? {
        val url = (delegate as zzyb).zzj()
        if (url != null) {
            return UrlValue(url.zza(), url.zzb())
        }
        return null
    }

    override fun getWidth(): Int {
        return (delegate as ImageReaderHandle).getWidth()
    }

    /**
     * Matches equals: kind 5 hashes the ResolutionInfo, and every other kind uses the identity
     * hash.
     */
    override fun hashCode(): Int {
        when (kind) {
            5 -> return (delegate as ResolutionInfo).hashCode()
            else -> return super.hashCode()
        }
    }

    override fun getValueFormat(): Int {
        return (delegate as zzyb).zza()
    }

    /**
     * A null source gives null; otherwise the fields are passed in zzb, zza order, as for phones
     * in getBarcodeContent.
     */
    override fun getSmsInfo(): PhoneValue? {
        val phone = (delegate as zzyb).zzh()
        if (phone != null) {
            return PhoneValue(phone.zzb(), phone.zza())
        }
        return null
    }

    /**
     * The message, which may be null, becomes a plain Exception; setException throws if the task
     * has already completed.
     */
    override fun onError(error: String?) {
        (delegate as TaskCompletionSource<Any?>).setException(Exception(error))
    }

    /**
     * Slides the child view out and hides it, if the behavior allows swiping it.
     *
     * @param view The child view to dismiss if needed.
     * @return True if the child view is dismissed.
     */
    override fun dismissView(view: View): Boolean {
        val behavior: SwipeDismissBehavior<*> = delegate as SwipeDismissBehavior<*>
        if (behavior.r(view)) {
            val isRtl: Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction: Int = behavior.c
            val offset: Int
            // Direction 0 in right-to-left layout, or direction 1 in left-to-right layout, moves
            // the view left by its width; every other case moves it right. For example, a 300 px
            // wide view in left-to-right layout with direction 1 gets an offset of -300.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                offset = -view.width
            } else {
                offset = view.width
            }
            // The view is moved and made fully transparent but stays attached to its parent.
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * The collector is wrapped before being handed on, and this call suspends until the delegate
     * flow's collect returns.
     */
    override suspend fun collect(collector: ValueCollector) {
        val wrapper = CollectorWrapper(collector, 0)
        (delegate as ValueFlow).collect(wrapper)
    }

    /**
     * Matches the result to the oldest pending launch record; an empty queue or an unknown
     * fragment only logs a warning, and the result is dropped.
     */
    override fun onIntentSenderResult(result: Any?) {
        val activityResult = result as ActivityResultData?
        val fragmentManager = delegate as Q_2
        // pollFirst takes records in first-in, first-out order, so results are assumed to arrive
        // in launch order.
        val launchedInfo = fragmentManager.E.pollFirst() as M_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
        } else {
            val store = fragmentManager.c
            val who = launchedInfo.a
            val fragment = store.findByWho(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            } else {
                // When a fragment is found, a null result throws NullPointerException here.
                val resultCode = activityResult!!.resultCode
                fragment.q(launchedInfo.b, resultCode, activityResult.data)
            }
        }
    }

    /**
     * Copies fourteen fields in this exact order; a null source gives null.
     */
    override fun getCalendar(): LicenseValue? {
        val license = (delegate as zzyb).zze()
        if (license != null) {
            return LicenseValue(
                license.zzf(),
                license.zzh(),
                license.zzn(),
                license.zzl(),
                license.zzi(),
                license.zzc(),
                license.zza(),
                license.zzb(),
                license.zzd(),
                license.zzm(),
                license.zzj(),
                license.zzg(),
                license.zze(),
                license.zzk()
            )
        }
        return null
    }

    /**
     * Only kind 5 shows the ResolutionInfo text; setCompleter embeds this string in its return
     * value.
     */
    override fun toString(): String {
        when (kind) {
            5 -> return (delegate as ResolutionInfo).toString()
            else -> return super.toString()
        }
    }

    /**
     * The callback always gets false and "API_CALL_FAILED"; the error text is only logged.
     */
    override fun reportAvailabilityError(statusCode: Int, error: String) {
        SdkLogger.log("checkAvailability", "$error" + "onFailure ")
        (delegate as PhonePe.irjuc).onFailure(false, "API_CALL_FAILED")
    }

    override fun getDescription(): String? {
        return (delegate as zzyb).zzl()
    }

    /**
     * Passes all five arguments unchanged to the upload controller.
     */
    override fun postRequest(
        name: String?,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: MutableMap<Any?, Any?>?
    ) {
        (delegate as UploadController).handleResponse(name, status, error, body, headers)
    }

    override fun x(): Int {
        return (delegate as ImageReaderHandle).x()
    }

    /**
     * Returns the delegate itself, cast to I_2.
     */
    override fun y(): I_2 {
        return delegate as I_2
    }

    /**
     * The check requires that no completer has been set on the future yet; it then stores the
     * completer and returns a label built from this wrapper's toString.
     */
    override fun setCompleter(completer: ResultCompleter): Any {
        val future = delegate as ListResultFuture
        Checks.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }
}
