/*
 * The local Whisper recogniser's app side that stands alone: the one native context shared by the
 * live transcribers, and the self-test's reference recitations, their decoding to 16 kHz mono
 * samples, how a text is split into words for scoring, and the per-sample result.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.nio.ByteOrder

object WhisperContextCache {
    @JvmField var sharedHandle = 0L
    @JvmField var loadedModelPath: String? = null
    @JvmField var userCount = 0
}

/** A self-test sample: everyayah.com reciter folder, file name (sura and ayah) and the ayah's text. */
data class Sample(val reciter: String, val name: String, val expected: String)

/** A recognition test's result as the settings list it: sample, share of words right, audio length, time taken, text heard. */
open class RecognitionTestResult(
    @JvmField val label: String,
    @JvmField val score: Double,
    @JvmField val audioSeconds: Double,
    @JvmField val elapsedMs: Long,
    @JvmField val transcript: String
)

/** A self-test sample's result, with the reciter, the expected text and the decoded audio. */
class SelfTestResult(
    @JvmField val name: String,
    @JvmField val source: String,
    transcript: String,
    @JvmField val expected: String,
    score: Double,
    @JvmField val transcribeMs: Long,
    @JvmField val pcm: FloatArray
) : RecognitionTestResult(name, score, pcm.size / 16_000.0, transcribeMs, transcript)

/** Receives each self-test result on the main thread. */
fun interface SelfTestReporter {
    fun report(result: SelfTestResult)
}

object SelfTestSamples {
    @JvmField
    val entries = listOf(
        Sample("Alafasy_128kbps", "001001", "بسم الله الرحمن الرحيم"),
        Sample("Alafasy_128kbps", "112001", "قل هو الله أحد"),
        Sample("Husary_128kbps", "108001", "إنا أعطيناك الكوثر")
    )

    /** Decodes an audio file to mono float samples at 16 kHz, the rate Whisper takes. */
    @JvmStatic
    fun loadPcm(path: String): FloatArray {
        val extractor = MediaExtractor()
        extractor.setDataSource(path)
        val track = (0 until extractor.trackCount).first {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        }
        val format = extractor.getTrackFormat(track)
        extractor.selectTrack(track)
        val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        codec.configure(format, null, null, 0)
        codec.start()
        var rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        val mono = ArrayList<Float>()
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        try {
            while (true) {
                if (!inputDone) {
                    val i = codec.dequeueInputBuffer(10_000)
                    if (i >= 0) {
                        val n = extractor.readSampleData(codec.getInputBuffer(i)!!, 0)
                        if (n < 0) {
                            codec.queueInputBuffer(i, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            codec.queueInputBuffer(i, 0, n, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val o = codec.dequeueOutputBuffer(info, 10_000)
                if (o == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    rate = codec.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    channels = codec.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                } else if (o >= 0) {
                    val shorts = codec.getOutputBuffer(o)!!.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    while (shorts.remaining() >= channels) {
                        var sum = 0f
                        repeat(channels) { sum += shorts.get() / 32768f }
                        mono.add(sum / channels)
                    }
                    codec.releaseOutputBuffer(o, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
        } finally {
            codec.stop()
            codec.release()
            extractor.release()
        }
        // Linear resampling to 16 kHz.
        val out = FloatArray((mono.size.toLong() * 16_000 / rate).toInt())
        for (k in out.indices) {
            val x = k.toDouble() * rate / 16_000
            val i = x.toInt()
            val f = (x - i).toFloat()
            out[k] = mono[i] * (1 - f) + mono.getOrElse(i + 1) { mono[i] } * f
        }
        return out
    }
}

/** The words of a text, normalised as the typed and recited answers are. */
fun tokenize(text: String): ArrayList<String> =
    ArrayList(TextNormalizer.normalize(text).split(' ').filter { it.isNotEmpty() })
