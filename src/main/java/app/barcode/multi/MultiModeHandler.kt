package app.barcode.multi

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import app.analytics.EventLogger
import com.google.zxing.aztec.encoder.Encoder
import app.barcode.BarcodeEncoder
import com.google.zxing.EncodeHintType as EncodeHint
import com.google.zxing.WriterException
import app.billing.AcknowledgeListener
import billing.BillingOutcome
import app.billing.ResultConsumer
import com.google.zxing.common.BitMatrix
import app.buffers.UnboundedQueue
import app.callbacks.CallbackHandler
import app.common.CommonDispatcher
import app.datamatrix.DataMatrixEncoder
import app.enums.Ordinals
import app.events.EventHandler
import app.helpers.ImageSource
import app.json.JsonPrinter
import app.linear.CodabarEncoder
import app.linear.LinearEncoder
import app.linear.ProductCodeEncoder
import app.migration.DataUpdater
import app.migration.MigrationStep
import app.models.ModelStore
import app.profiles.ResultHandler
import com.google.gson.internal.ObjectConstructor
import app.runtime.RuntimeHandler
import app.shared.Pdf417Encoder
import app.shared.SharedHandler
import app.tasks.ConfigurableSource
import app.sources.IFaceSource
import app.state.StateEntry
import app.support.DataAdapter
import app.tasks.ImageRequestData
import app.tasks3.BufferedChannel
import app.tasks3.ChannelItem
import observables.PacksObservable
import app.videos.VideoTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.bumptech.glide.manager.f_2
import com.facebook.f0_2
import com.facebook.internal.g0_2
import com.facebook.internal.j0_2
import com.facebook.internal.q_2
import com.facebook.login.v_2
import com.facebook.n_2
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.common.zze
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.norroro.social.network.allinone.Lite
import com.norroro.social.network.allinone.models.YVideosAPIResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.EnumMap
import java.util.concurrent.ConcurrentSkipListMap

class MultiModeHandler(val mode: Int) :
    DataAdapter, EventLogger, ResultHandler,
    Callback<Any?>, AcknowledgeListener, Continuation<Any?, Any?>,
    com.appodeal.ads.segments.b_2, f_2, q_2,
    zas, MaxAdListener, ResultConsumer, ObjectConstructor<Any>, zze,
    ConfigurableSource, BarcodeEncoder, JsonPrinter {

    /**
     * The arguments are ignored, and this always builds mode 23.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(23)

    override fun createImageSource(request: ImageRequestData): IFaceSource {
        val noBackup = request.noBackup
        val name = request.name
        val context = request.context
        val callback = request.callback
        return ImageSource(context, name, callback, noBackup)
    }

    override fun accept(value: Any?) {
    }

    // Mode 27 picks an encoder by format; every other mode encodes Aztec itself.
    @Throws(WriterException::class)
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<EncodeHint, Any>): BitMatrix {
        return when (mode) {
            27 -> {
                // Ordinals 9, 12 and 13, and any value not listed, throw.
                val encoder: BarcodeEncoder = when (Ordinals.ordinalOf(format)) {
                    // Ordinal 0 goes to a handler in mode 28, which takes the Aztec path below.
                    0 -> MultiModeHandler(28)
                    1 -> CodabarEncoder()
                    2 -> LinearEncoder(2)
                    3 -> LinearEncoder(3)
                    4 -> LinearEncoder(1)
                    5 -> DataMatrixEncoder()
                    6 -> ProductCodeEncoder(1)
                    7 -> ProductCodeEncoder(0)
                    8 -> LinearEncoder(0)
                    10 -> Pdf417Encoder()
                    11 -> SharedHandler(7)
                    14 -> CommonDispatcher(10)
                    15 -> ProductCodeEncoder(2)
                    else -> throw IllegalArgumentException(
                        "No encoder available for format " + com.google.android.recaptcha.internal.a_2.F(format)
                    )
                }
                encoder.encodeBarcode(contents, format, hints)
            }

            else -> {
                var charset = StandardCharsets.ISO_8859_1
                val charsetHint = EncodeHint.CHARACTER_SET
                if (hints.containsKey(charsetHint)) {
                    // An unknown charset name makes Charset.forName throw.
                    charset = Charset.forName(hints[charsetHint]!!.toString())
                }
                val eccHint = EncodeHint.ERROR_CORRECTION
                // Error correction defaults to 33 percent. A non-numeric hint throws
                // NumberFormatException.
                val eccPercent = if (hints.containsKey(eccHint)) Integer.parseInt(hints[eccHint]!!.toString()) else 33
                val layersHint = EncodeHint.AZTEC_LAYERS
                val userLayers: Int
                if (hints.containsKey(layersHint)) {
                    // A value of 0 means the smallest fitting symbol is searched for.
                    userLayers = Integer.parseInt(hints[layersHint]!!.toString())
                } else {
                    userLayers = 0
                }
                // This check comes after hint parsing, so a bad number or charset hint fails first
                // even when the format is also wrong.
                if (format != 1) {
                    throw IllegalArgumentException(
                        "Can only encode AZTEC, but got " + com.google.android.recaptcha.internal.a_2.F(format)
                    )
                }
                val bytes = contents.toByteArray(charset)
                // ZXing's Aztec encoder picks the mode tokens, the layer count and the check words,
                // and draws the symbol with its mode message, bull's eye and reference grid.
                val matrix = Encoder.encode(bytes, eccPercent, userLayers).matrix
                // Scale the symbol up to at least 200 x 200
                val width = matrix.width
                val outputWidth = Math.max(200, width)
                val height = matrix.height
                val outputHeight = Math.max(200, height)
                // Only whole multiples are used. A 31-module symbol gets multiple 200 / 31 = 6,
                // filling 186 pixels with a 7-pixel margin on each side. A symbol over 200 wide
                // keeps multiple 1 and no margin.
                val multiple = Math.min(outputWidth / width, outputHeight / height)
                val left = (outputWidth - width * multiple) / 2
                var top = (outputHeight - height * multiple) / 2
                val output = BitMatrix(outputWidth, outputHeight)
                var y = 0
                while (y < height) {
                    var outputX = left
                    var x = 0
                    while (x < width) {
                        if (matrix.get(x, y)) {
                            output.setRegion(outputX, top, multiple, multiple)
                        }
                        x++
                        outputX += multiple
                    }
                    y++
                    top += multiple
                }
                output
            }
        }
    }

    override fun onDiagnosticResult() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(resultCode: Int, data: Any?) {
        val rawMessage = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> {
                ""
            }
        }

        // Only codes 6, 7 and 8 expect a Throwable in data and are logged as errors. Anything else
        // there throws ClassCastException. Unlisted codes log an empty message.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            val throwable = data as Throwable?
            Log.e("ProfileInstaller", rawMessage, throwable)
        } else {
            Log.d("ProfileInstaller", rawMessage)
        }
    }

    fun getCode(entry: Any?): Int {
        return (entry as StateEntry).code
    }

    override fun onPurchaseAcknowledged(billingResult: BillingOutcome) {
        val bundle = Bundle()
        bundle.putInt("billingResponseCode", billingResult.responseCode)
        Lite.logDeviceEvent(bundle, "PURCHASE_ACK", "OnResult")
    }

    override fun construct(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun logCrashlyticsEvent(event: Bundle) {
        // 3 is Log.DEBUG. The event itself is always dropped.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun submitList(list: ArrayList<*>) {
        PacksObservable.getInstance().update(list)
    }

    fun isEnabled(entry: Any?): Boolean {
        return (entry as StateEntry).enabled
    }

    override fun printJson(message: Any?) {
        // A null message prints "null".
        val json = message as JSONObject?
        System.out.print(json)
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        Log.d("error_news_failur", t.message ?: t.toString())
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Only a successful, non-empty body replaces the cached file. The body must be a List, or
        // the cast throws.
        if (response.isSuccessful && response.body() != null && (response.body() as List<*>).size != 0) {
            @Suppress("UNCHECKED_CAST")
            val videosResponse = YVideosAPIResponse(response.body() as List<Nothing>)
            val json = Gson().toJson(videosResponse)
            // The file is written before the fetch time is stored and the task is refreshed.
            com.bumptech.glide.d_2.t(Lite.appContext, json, "yvideos-mpopular.json")
            val context = Lite.appContext
            com.facebook.appevents.m_2.J(Date().time, context, "last_videos_fetch_date")
            // Creates the shared task on first use.
            if (VideoTask.instance == null) {
                VideoTask.instance = VideoTask(2)
            }
            VideoTask.instance.refresh()
        }
    }

    override fun p(enabled: Boolean) {
        // Nothing happens when enabled is false, in either mode.
        when (mode) {
            12 -> {
                if (enabled) {
                    val behaviors = n_2.a
                    if (f0_2.a()) {
                        g0_2.d(6, CallbackHandler(13))
                        g0_2.d(5, EventHandler(13))
                        g0_2.d(7, MultiModeHandler(13))
                        g0_2.d(10, RuntimeHandler(13))
                    }
                }
            }

            else -> {
                if (enabled) {
                    val cache = ModelStore.cache
                    val behaviors = n_2.a
                    j0_2.m()
                    ModelStore.preferences = n_2.i.getSharedPreferences(
                        "com.facebook.internal.MODEL_STORE",
                        0
                    )
                    val task = androidx.emoji2.text.p_2(14)
                    // Failures to schedule the task are ignored, and the preferences above are
                    // already set by then.
                    try {
                        n_2.a().execute(task)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun shouldHandle(item: ChannelItem, value: Any?): Boolean {
        return v_2.d(item, value) || v_2.l(item, value)
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    override fun toString(): String {
        return when (mode) {
            // Only mode 29 has its own name.
            29 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        // Applies the migrations, then runs every collected clean-up and rethrows the first failure.
        @JvmStatic
        suspend fun runMigrations(handler: MultiModeHandler, migrations: List<Any?>, updater: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // Clean-ups are gathered while updateData runs. If it throws, none of them run.
            updater.updateData(MigrationStep(migrations, cleanUps, null))
            var failure: Throwable? = null
            // Every clean-up runs even after one fails. Later failures are passed with the first
            // to m_2.d instead of replacing it.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        com.facebook.appevents.m_2.d(current, e)
                    }
                }
            }
            val thrown = failure
            if (thrown != null) {
                throw thrown
            }
        }

        @JvmStatic
        fun createBuffer(capacity: Int): BufferedChannel {
            // Capacity is clamped to 4096..1048576. For example, 100 becomes 4096 and 2,000,000
            // becomes 1048576.
            val adjustedCapacity = Math.min(
                1048576,
                Math.max(4096, capacity)
            )
            return BufferedChannel(adjustedCapacity, UnboundedQueue())
        }
    }
}
