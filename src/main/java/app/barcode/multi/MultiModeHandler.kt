/*
 * Implements many unrelated interfaces on one class, whose constructor-supplied mode integer
 * selects behaviour in a few methods, while the other callbacks log, forward values to helpers or
 * return fixed results. Most of the code is Aztec encoding. Mode 27 routes a format to a
 * per-format encoder, and other modes run the Aztec path. That path searches encoding states byte
 * by byte, keeps the cheapest token chain, packs the bits into layers with check words, draws the
 * mode message, bullseye and grid, and scales the result into a BitMatrix. The companion object
 * runs migration clean-ups and builds buffered channels with a clamped capacity.
 */
package app.barcode.multi

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import app.analytics.EventLogger
import app.aztec.AztecHighLevel
import app.aztec.AztecMatrixBuilder
import app.aztec.AztecState
import app.aztec.AztecToken
import app.barcode.BarcodeEncoder
import com.google.zxing.EncodeHintType as EncodeHint
import com.google.zxing.WriterException
import app.billing.AcknowledgeListener
import billing.BillingOutcome
import app.billing.ResultConsumer
import com.google.zxing.common.BitArray as BitBuffer
import com.google.zxing.common.BitMatrix
import app.buffers.UnboundedQueue
import app.callbacks.CallbackHandler
import app.common.CommonDispatcher
import app.compare.ComparatorSwitch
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
import app.text.Texts
import app.util.IntMath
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
import java.util.Collections
import java.util.Date
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentSkipListMap

/**
 * The mode passed here is the only state the class keeps; encodeBarcode, onCompleted and toString
 * branch on it, and instances made inside this class with modes 13 and 28 reuse those same
 * branches.
 */
class MultiModeHandler(val mode: Int) :
    DataAdapter, EventLogger, ResultHandler,
    Callback<Any?>, AcknowledgeListener, Continuation<Any?, Any?>,
    com.appodeal.ads.segments.b_2, f_2, q_2,
    zas, MaxAdListener, ResultConsumer, ObjectConstructor<Any>, zze,
    ConfigurableSource, BarcodeEncoder, JsonPrinter {

    /**
     * Neither argument is kept: an instance built this way always has mode 23, so encodeBarcode
     * takes the Aztec path and onCompleted takes the non-12 branch.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(23)

    /**
     * Builds a new ImageSource from the request's context, name, callback and no-backup flag, in
     * that argument order; each call returns a fresh source.
     */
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
                // The format is mapped through Ordinals.ordinalOf before matching. Ordinal 0
                // reuses this class with mode 28, which is not 27 and so runs the Aztec branch
                // below. Ordinals with no entry, such as 9, 12, 13 or anything above 15, throw
                // IllegalArgumentException naming the format.
                val encoder: BarcodeEncoder = when (Ordinals.ordinalOf(format)) {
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
                        "No encoder available for format " + com.google.android.recaptcha.internal.a_2.formatName(format)
                    )
                }
                // The chosen encoder receives the original, unmapped format and the same hints
                // map.
                encoder.encodeBarcode(contents, format, hints)
            }

            else -> {
                // Without a CHARACTER_SET hint the text is encoded as ISO-8859-1; a hint naming a
                // charset that Charset.forName does not recognise makes it throw.
                var charset = StandardCharsets.ISO_8859_1
                val charsetHint = EncodeHint.CHARACTER_SET
                if (hints.containsKey(charsetHint)) {
                    charset = Charset.forName(hints[charsetHint]!!.toString())
                }
                val eccHint = EncodeHint.ERROR_CORRECTION
                // Error correction defaults to 33 percent when no ERROR_CORRECTION hint is given;
                // the hint's string form must parse as an integer or parseInt throws.
                val eccPercent = if (hints.containsKey(eccHint)) Integer.parseInt(hints[eccHint]!!.toString()) else 33
                val layersHint = EncodeHint.AZTEC_LAYERS
                val userLayers: Int
                // A layers value of 0, also the default, asks for automatic sizing; a negative
                // value selects a compact symbol and a positive one a full-size symbol with that
                // many layers.
                if (hints.containsKey(layersHint)) {
                    userLayers = Integer.parseInt(hints[layersHint]!!.toString())
                } else {
                    userLayers = 0
                }
                // This check runs after the hints are read, so a malformed hint fails before an
                // unsupported format does.
                if (format != 1) {
                    throw IllegalArgumentException(
                        "Can only encode AZTEC, but got " + com.google.android.recaptcha.internal.a_2.formatName(format)
                    )
                }
                val bytes = contents.toByteArray(charset)
                val highLevel = AztecHighLevel(bytes)
                // Each state is a partial encoding of the bytes seen so far; starting from the
                // single INITIAL state, the loop expands every state for the current byte or byte
                // pair and replaces the list with the simplified result.
                var states: List<AztecState> = Collections.singletonList(AztecState.INITIAL)
                var index = 0
                val text = highLevel.text
                while (index < text.size) {
                    val nextIndex = index + 1
                    // At the last byte the lookahead is 0, which matches none of the pair cases,
                    // so a final byte is always handled on its own.
                    val nextChar: Byte = if (nextIndex < text.size) text[nextIndex] else 0
                    // Two-byte sequences that have their own punctuation code
                    val pairCode = when (text[index].toInt()) {
                        // Example: byte 44 followed by 32 gives pairCode 4, and 46 followed by 32
                        // gives 3; any other combination gives 0 and falls through to single-byte
                        // handling.
                        13 -> if (nextChar.toInt() == 10) 2 else 0
                        44 -> if (nextChar.toInt() == 32) 4 else 0
                        46 -> if (nextChar.toInt() == 32) 3 else 0
                        58 -> if (nextChar.toInt() == 32) 5 else 0
                        else -> 0
                    }
                    // For a pair, each state branches up to four ways: latch to mode 4 with the
                    // pair code, shift to mode 4 if not already there, for codes 3 and 4 a
                    // two-token latch in mode 2, and extending an open binary run by both bytes.
                    if (pairCode > 0) {
                        val next = LinkedList<AztecState>()
                        for (state in states) {
                            val ended = state.endShift(index)
                            next.add(ended.latch(4, pairCode))
                            if (state.mode != 4) {
                                next.add(ended.shift(4, pairCode))
                            }
                            if (pairCode == 3 || pairCode == 4) {
                                // For pairCode 4 this appends code 12 then code 1 in mode 2; for
                                // pairCode 3 it appends 13 then 1.
                                next.add(ended.latch(2, 16 - pairCode).latch(2, 1))
                            }
                            if (state.binaryCount > 0) {
                                next.add(state.addBinaryChar(index).addBinaryChar(nextIndex))
                            }
                        }
                        states = AztecHighLevel.simplify(next)
                        // Setting index to the second byte here, plus the index++ at the end of
                        // the loop, consumes both bytes of the pair.
                        index = nextIndex
                    } else {
                        val next = LinkedList<AztecState>()
                        for (state in states) {
                            // Masking with 0xff turns a signed byte such as -1 into 255 so it can
                            // index the character table.
                            val ch = text[index].toInt() and 0xff
                            val charTable = AztecHighLevel.charMap
                            // Whether the byte has a nonzero code in the state's current mode
                            // decides which latches and shifts are offered below.
                            val inCurrentMode = charTable[state.mode][ch] > 0
                            var ended: AztecState? = null
                            var targetMode = 0
                            while (targetMode <= 4) {
                                val code = charTable[targetMode][ch]
                                if (code > 0) {
                                    // endShift is computed at most once per state, and only if
                                    // some mode has a code for the byte.
                                    if (ended == null) {
                                        ended = state.endShift(index)
                                    }
                                    // A latch is offered when the byte is not encodable in the
                                    // current mode, when latching to the current mode itself, or
                                    // always for mode 2; so a byte already encodable in mode 0
                                    // gets latches to modes 0 and 2 only.
                                    if (!inCurrentMode || targetMode == state.mode || targetMode == 2) {
                                        next.add(ended!!.latch(targetMode, code))
                                    }
                                    // A shift is offered only when the byte is missing from the
                                    // current mode and shiftTable has a non-negative entry from
                                    // the current mode to the target.
                                    if (!inCurrentMode && AztecHighLevel.shiftTable[state.mode][targetMode] >= 0) {
                                        next.add(ended!!.shift(targetMode, code))
                                    }
                                }
                                targetMode++
                            }
                            // Binary is offered when a binary run is already open, to keep it
                            // going, or when the current mode has no code for the byte.
                            if (state.binaryCount > 0 || charTable[state.mode][ch] == 0) {
                                next.add(state.addBinaryChar(index))
                            }
                        }
                        states = AztecHighLevel.simplify(next)
                    }
                    index++
                }
                // The winning state is the one ComparatorSwitch(14) ranks lowest; Collections.min
                // throws NoSuchElementException if the list is empty.
                val best = Collections.min(states, ComparatorSwitch(14))
                val tokens = LinkedList<AztecToken>()
                // Tokens are linked backwards through previous, so walking from the final token
                // and adding each one to the front rebuilds them in encoding order.
                var token: AztecToken? = best.endShift(text.size).token
                while (token != null) {
                    tokens.addFirst(token)
                    token = token.previous
                }
                val bits = BitBuffer()
                val iterator = tokens.iterator()
                while (iterator.hasNext()) {
                    iterator.next().appendTo(bits, text)
                }
                val size = bits.size
                // The check-bit budget comes from the data bit count and the error-correction
                // percentage through IntMath.scaleAndAdd; totalBits is the minimum capacity the
                // chosen symbol must reach.
                val eccBits = IntMath.scaleAndAdd(size, eccPercent, 100, 11)
                val totalBits = size + eccBits
                val wordSizes = AztecMatrixBuilder.wordSizes
                var compact = false
                var layers = 0
                var totalBitsInLayer = 0
                var wordSize: Int
                var stuffed: BitBuffer?
                if (userLayers == 0) {
                    wordSize = 0
                    stuffed = null
                    var found = false
                    // Candidates 0 to 3 give compact symbols with 1 to 4 layers, and candidates 4
                    // to 32 give full-size symbols with that many layers, so automatic sizing
                    // never picks a full-size symbol below 4 layers. Capacity is 88 or 112 plus 16
                    // per layer, times layers: one compact layer holds 104 bits, four full layers
                    // 704.
                    for (candidate in 0..32) {
                        compact = candidate <= 3
                        layers = if (compact) candidate + 1 else candidate
                        totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                        if (totalBits <= totalBitsInLayer) {
                            // Stuffing depends only on the word size, so it is redone only when
                            // this candidate's word size differs from the last one used.
                            if (stuffed == null || wordSize != wordSizes[layers]) {
                                wordSize = wordSizes[layers]
                                stuffed = AztecMatrixBuilder.stuffBits(bits, wordSize)
                            }
                            // Capacity is rounded down to whole words, so the remainder of
                            // totalBitsInLayer modulo wordSize is never used.
                            val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
                            val stuffedSize = stuffed!!.size
                            // A compact symbol also needs at most 64 words, because its mode
                            // message stores the word count minus one in 6 bits; the loop stops at
                            // the first fitting candidate, which is the smallest.
                            if ((!compact || stuffedSize <= wordSize shl 6) && stuffedSize + eccBits <= usableBits) {
                                found = true
                                break
                            }
                        }
                    }
                    // If even 32 full-size layers cannot hold the stuffed data plus check bits,
                    // encoding fails here.
                    if (!found) {
                        throw IllegalArgumentException("Data too large for an Aztec code")
                    }
                } else {
                    // Example: -3 means a compact symbol of 3 layers and 5 a full-size symbol of 5
                    // layers; compact accepts up to 4 layers, full-size up to 32, and full-size 1
                    // to 3 are allowed here.
                    compact = userLayers < 0
                    layers = Math.abs(userLayers)
                    if (layers > (if (compact) 4 else 32)) {
                        throw IllegalArgumentException(Texts.around(userLayers, "Illegal value ", " for layers"))
                    }
                    totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                    wordSize = wordSizes[layers]
                    val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
                    stuffed = AztecMatrixBuilder.stuffBits(bits, wordSize)
                    val stuffedSize = stuffed!!.size
                    // Unlike automatic sizing, an explicit layer count is checked once and fails
                    // instead of growing.
                    if (eccBits + stuffedSize > usableBits) {
                        throw IllegalArgumentException("Data to large for user specified layer")
                    }
                    if (compact && stuffedSize > wordSize shl 6) {
                        throw IllegalArgumentException("Data to large for user specified layer")
                    }
                }
                val stuffedBits = stuffed!!
                // The result of checkWords over the whole layer capacity is the stream read ring
                // by ring below; the mode message gets the same treatment with a fixed 28- or
                // 40-bit size and 4-bit words.
                val messageBits = AztecMatrixBuilder.checkWords(stuffedBits, totalBitsInLayer, wordSize)
                // Stuffing yields whole words, so this division counts data words; the mode
                // message stores the count minus one.
                val messageWords = stuffedBits.size / wordSize
                val modeMessage = BitBuffer()
                val modeBits: BitBuffer
                if (compact) {
                    // Compact mode message: 2 bits for layers minus 1, then 6 bits for words minus
                    // 1; for example, 2 layers and 20 words give 01 then 010011.
                    modeMessage.appendBits(layers - 1, 2)
                    modeMessage.appendBits(messageWords - 1, 6)
                    modeBits = AztecMatrixBuilder.checkWords(modeMessage, 28, 4)
                } else {
                    // Full-size mode message: 5 bits for layers minus 1, then 11 bits for words
                    // minus 1, allowing up to 32 layers and 2048 words.
                    modeMessage.appendBits(layers - 1, 5)
                    modeMessage.appendBits(messageWords - 1, 11)
                    modeBits = AztecMatrixBuilder.checkWords(modeMessage, 40, 4)
                }
                // Example: 1 compact layer gives 15; 4 full-size layers give 30 before reference
                // lines are added.
                val baseMatrixSize = (if (compact) 11 else 14) + (layers shl 2)
                val alignmentMap = IntArray(baseMatrixSize)
                val matrixSize: Int
                if (compact) {
                    for (i in 0 until baseMatrixSize) {
                        alignmentMap[i] = i
                    }
                    matrixSize = baseMatrixSize
                } else {
                    val half = baseMatrixSize / 2
                    // Full-size symbols gain 2 modules per 15 on each side of the center to make
                    // room for reference lines: 4 layers give half 15 and matrixSize 31, and 32
                    // layers give half 71 and matrixSize 151.
                    matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1)
                    val origCenter = matrixSize / 2
                    for (i in 0 until half) {
                        // offset skips one position every 15 steps out from the center; with 4
                        // layers and origCenter 15, indices 0-14 map to 0-14 and 15-29 map to
                        // 16-30, leaving column 15 for the center line.
                        val offset = i / 15 + i
                        alignmentMap[half - i - 1] = origCenter - offset - 1
                        alignmentMap[half + i] = offset + origCenter + 1
                    }
                }
                val matrix = BitMatrix(matrixSize, matrixSize)
                var rowOffset = 0
                // Layers are laid from the outside in, with layer 0 at the edge. Each ring
                // consumes 8 * rowSize bits, two modules deep on four sides, and rowOffset
                // advances by that amount; 1 compact layer has rowSize 13 and uses all 104 bits.
                for (layer in 0 until layers) {
                    val rowSize = ((layers - layer) shl 2) + (if (compact) 9 else 12)
                    for (column in 0 until rowSize) {
                        val columnOffset = column shl 1
                        for (k in 0 until 2) {
                            // The four tests read consecutive 2 * rowSize blocks of the ring and
                            // place them down the left side, rightward along the bottom, up the
                            // right side and leftward along the top.
                            if (messageBits.get(rowOffset + columnOffset + k)) {
                                val layerOffset = layer shl 1
                                matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + column])
                            }
                            if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                                val layerOffset = layer shl 1
                                matrix.set(
                                    alignmentMap[layerOffset + column],
                                    alignmentMap[baseMatrixSize - 1 - layerOffset - k]
                                )
                            }
                            if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                                val edge = baseMatrixSize - 1 - (layer shl 1)
                                matrix.set(alignmentMap[edge - k], alignmentMap[edge - column])
                            }
                            if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                                val layerOffset = layer shl 1
                                matrix.set(
                                    alignmentMap[baseMatrixSize - 1 - layerOffset - column],
                                    alignmentMap[layerOffset + k]
                                )
                            }
                        }
                    }
                    rowOffset += rowSize shl 3
                }
                // The mode message forms a ring 5 (compact) or 7 (full-size) modules from the
                // center, running along the top, right, bottom and left; the bottom and left sides
                // read their bits in reverse order.
                val center = matrixSize / 2
                if (compact) {
                    for (i in 0 until 7) {
                        val offset = center - 3 + i
                        if (modeBits.get(i)) {
                            matrix.set(offset, center - 5)
                        }
                        if (modeBits.get(i + 7)) {
                            matrix.set(center + 5, offset)
                        }
                        if (modeBits.get(20 - i)) {
                            matrix.set(offset, center + 5)
                        }
                        if (modeBits.get(27 - i)) {
                            matrix.set(center - 5, offset)
                        }
                    }
                } else {
                    for (i in 0 until 10) {
                        // i / 5 skips the center position after the first 5 bits, so bits 0-4 sit
                        // at center-5 to center-1 and bits 5-9 at center+1 to center+5, leaving
                        // the center line free.
                        val offset = i / 5 + (center - 5 + i)
                        if (modeBits.get(i)) {
                            matrix.set(offset, center - 7)
                        }
                        if (modeBits.get(i + 10)) {
                            matrix.set(center + 7, offset)
                        }
                        if (modeBits.get(29 - i)) {
                            matrix.set(offset, center + 7)
                        }
                        if (modeBits.get(39 - i)) {
                            matrix.set(center - 7, offset)
                        }
                    }
                }
                if (compact) {
                    AztecMatrixBuilder.drawBullsEye(matrix, center, 5)
                } else {
                    AztecMatrixBuilder.drawBullsEye(matrix, center, 7)
                    // Reference grid lines of full-size symbols
                    var i = 0
                    var j = 0
                    // Lines are drawn at center plus and minus 0, 16, 32 and so on, one pair for
                    // each 15-position step in alignmentMap. Each line sets every other module,
                    // starting at the parity of center so the center module is included. With 4
                    // layers the loop runs once, because 0 < 14 but 15 is not, and draws only the
                    // two center lines.
                    while (i < baseMatrixSize / 2 - 1) {
                        var k = center and 1
                        while (k < matrixSize) {
                            val low = center - j
                            matrix.set(low, k)
                            val high = center + j
                            matrix.set(high, k)
                            matrix.set(k, low)
                            matrix.set(k, high)
                            k += 2
                        }
                        i += 15
                        j += 16
                    }
                }
                // Scale the symbol up to at least 200 x 200
                val width = matrix.width
                // Since matrixSize is at most 151, the output is always 200 x 200: a 31-module
                // symbol gets multiple 6 and margins of 7, while 151 modules get multiple 1 and
                // margins of 24.
                val outputWidth = Math.max(200, width)
                val height = matrix.height
                val outputHeight = Math.max(200, height)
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
                            // Each set module becomes a multiple-by-multiple block at its scaled
                            // position.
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
        // Codes 1-8, 10 and 11 map to names; 9 or any other value logs an empty message.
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

        // For codes 6, 7 and 8, data must be a Throwable or null, or the cast throws
        // ClassCastException; it is logged as an error together with that throwable.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            val throwable = data as Throwable?
            Log.e("ProfileInstaller", rawMessage, throwable)
        } else {
            Log.d("ProfileInstaller", rawMessage)
        }
    }

    fun getCode(entry: Any?): Int {
        // Precondition: entry must be a non-null StateEntry, or the cast throws.
        return (entry as StateEntry).code
    }

    override fun onPurchaseAcknowledged(billingResult: BillingOutcome) {
        val bundle = Bundle()
        // Only the response code goes into the bundle, under billingResponseCode, before it is
        // passed on with the event name and source label.
        bundle.putInt("billingResponseCode", billingResult.responseCode)
        Lite.logDeviceEvent(bundle, "PURCHASE_ACK", "OnResult")
    }

    override fun construct(): Any {
        // Each call returns a new, empty concurrent sorted map.
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun logCrashlyticsEvent(event: Bundle) {
        // The event itself is always dropped.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // The notice is written only when the tag is loggable at DEBUG.
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun submitList(list: ArrayList<*>) {
        // The list is handed unchanged to the shared PacksObservable instance.
        PacksObservable.getInstance().update(list)
    }

    fun isEnabled(entry: Any?): Boolean {
        // Precondition: entry must be a non-null StateEntry, or the cast throws.
        return (entry as StateEntry).enabled
    }

    override fun printJson(message: Any?) {
        // A null message prints the text null; no newline is added, and a message that is not a
        // JSONObject throws on the cast.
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
        // Falls back to the throwable's toString when it has no message.
        Log.d("error_news_failur", t.message ?: t.toString())
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Only a successful response with a non-null, non-empty body is processed, and that body
        // must be a List or the cast throws; any other response is ignored.
        if (response.isSuccessful && response.body() != null && (response.body() as List<*>).size != 0) {
            @Suppress("UNCHECKED_CAST")
            val videosResponse = YVideosAPIResponse(response.body() as List<Nothing>)
            // The body is wrapped, turned into a JSON string and handed to d_2.t with the app
            // context and a fixed file name.
            val json = Gson().toJson(videosResponse)
            com.bumptech.glide.d_2.t(Lite.appContext, json, "yvideos-mpopular.json")
            val context = Lite.appContext
            // The current time in milliseconds is recorded under last_videos_fetch_date before the
            // refresh runs.
            com.facebook.appevents.m_2.J(Date().time, context, "last_videos_fetch_date")
            // VideoTask.instance is created with mode 2 the first time a qualifying response
            // arrives, and refresh is called on every qualifying response.
            if (VideoTask.instance == null) {
                VideoTask.instance = VideoTask(2)
            }
            VideoTask.instance.refresh()
        }
    }

    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            // Mode 12 acts only when both enabled and automatic app-event logging are on; it then
            // registers four feature checks, each with a handler constructed with mode 13.
            12 -> {
                if (enabled) {
                    val behaviors = n_2.loggingBehaviors
                    if (f0_2.getAutoLogAppEventsEnabled()) {
                        g0_2.checkFeature(6, CallbackHandler(13))
                        g0_2.checkFeature(5, EventHandler(13))
                        g0_2.checkFeature(7, MultiModeHandler(13))
                        g0_2.checkFeature(10, RuntimeHandler(13))
                    }
                }
            }

            else -> {
                // Other modes: when enabled, the model store preferences are opened before the
                // task is submitted, and an exception thrown by execute is caught and not
                // rethrown.
                if (enabled) {
                    val cache = ModelStore.cache
                    val behaviors = n_2.loggingBehaviors
                    j0_2.sdkInitialized()
                    ModelStore.preferences = n_2.applicationContext.getSharedPreferences(
                        "com.facebook.internal.MODEL_STORE",
                        0
                    )
                    val task = androidx.emoji2.text.p_2(14)
                    try {
                        n_2.getExecutor().execute(task)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun shouldHandle(item: ChannelItem, value: Any?): Boolean {
        // v_2.l is called only when v_2.d returns false.
        return v_2.d(item, value) || v_2.l(item, value)
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    override fun toString(): String {
        return when (mode) {
            // Only mode 29 has a custom name; every other mode uses the default Any.toString.
            29 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        // Applies the migrations, then runs every collected clean-up and rethrows the first failure.
        @JvmStatic
        suspend fun runMigrations(handler: MultiModeHandler, migrations: List<Any?>, updater: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // Clean-ups come from the list shared with the MigrationStep and run only after
            // updateData returns; if updateData throws, none of them run.
            updater.updateData(MigrationStep(migrations, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                // Every clean-up runs even after one fails; the first failure is kept, and each
                // later one is passed to m_2.d together with it.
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
            // The capacity is clamped to 4096..1048576: 100 becomes 4096, 2000000 becomes 1048576,
            // and 65536 stays as is.
            val adjustedCapacity = Math.min(
                1048576,
                Math.max(4096, capacity)
            )
            // Each buffer gets its own new UnboundedQueue.
            return BufferedChannel(adjustedCapacity, UnboundedQueue())
        }
    }
}
