/*
 * Runs an on-device check of the Whisper model and returns a one-line status. It returns early
 * with a message if the native library, the model file under files/models or the native context is
 * unavailable. For each sample it downloads the recitation into the cache if needed, decodes it to
 * PCM and transcribes it with the shared context. It then scores the result by word alignment and
 * reports it on the main thread. The context is freed after the loop, even when a step throws.
 */
package unnamed

import android.content.Context
import com.prisania.app.quran.hifz.WhisperLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import kotlin.math.max
import kotlin.math.min

/**
 * Diagnostic run of the local Whisper model: loads the installed model, transcribes a cached
 * recitation for each [SelfTestSamples] entry and reports the share of expected words that were
 * recognised correctly, together with the transcription time.
 */
internal class WhisperSelfTestCoroutine(
    private val context: Context,
    private val reporter: SelfTestReporter,
) {
    suspend fun run(): String {
        if (!WhisperLib.isAvailable) return "native library not loaded"
        val modelDir = File(context.filesDir, "models").apply { mkdirs() }
        val model = File(modelDir, "ggml-tarteel-base-q8_0.bin")
        if (!model.exists()) return "model not installed"
        val loadStart = System.currentTimeMillis()
        val ctx = WhisperLib.INSTANCE.initContext(model.path)
        // A zero handle means loading failed, and this return comes before the try block, so
        // freeContext is never called on it.
        if (ctx == 0L) return "model failed to load"
        val loadDuration = System.currentTimeMillis() - loadStart
        // This uses one core fewer than available, capped at four and never below one: 8 cores
        // give 4, 3 cores give 2, and 1 core gives 1.
        val threads = min(4, max(1, Runtime.getRuntime().availableProcessors() - 1))
        try {
            for ((reciter, name, expected) in SelfTestSamples.entries) {
                // Download the reference recitation once and reuse the cached copy afterwards. A
                // download that fails partway is deleted, so the next run fetches it again.
                val mp3 = File(context.cacheDir, "selftest_${name}.mp3").apply {
                    if (!exists()) {
                        try {
                            URL("https://everyayah.com/data/${reciter}/${name}.mp3")
                                .openStream().use { input -> outputStream().use { output -> input.copyTo(output) } }
                        } catch (e: Throwable) {
                            delete()
                            throw e
                        }
                    }
                }
                val pcm = SelfTestSamples.loadPcm(mp3.path)
                val start = System.currentTimeMillis()
                // Only the transcription call is timed, so download and decoding time are excluded
                // from transcribeMs.
                val transcript = String(WhisperLib.INSTANCE.transcribe(ctx, pcm, threads)).trim()
                val duration = System.currentTimeMillis() - start
                val expectedWords = tokenize(expected)
                val transcribedWords = tokenize(transcript)
                // The score is the share of expected words aligned as CORRECT, so 8 of 10 gives
                // 0.8. An empty expected text scores 0.0 and skips the division.
                val score = if (expectedWords.isEmpty()) 0.0
                else TextDiff.alignWords(expectedWords, transcribedWords, 0).steps
                    .count { it.kind == DiffKind.CORRECT }.toDouble() / expectedWords.size
                // The loop waits for each report to finish on the main thread before it starts the
                // next sample.
                withContext(Dispatchers.Main) {
                    reporter.report(
                        SelfTestResult(
                            name = name,
                            source = reciter,
                            transcript = transcript,
                            expected = expected,
                            score = score,
                            transcribeMs = duration,
                            pcm = pcm,
                        )
                    )
                }
            }
        } finally {
            WhisperLib.INSTANCE.freeContext(ctx)
        }
        // The system info is cut to 120 characters, and this line is reached only if every sample
        // completed without throwing.
        return "model loaded in $loadDuration ms · ${WhisperLib.INSTANCE.systemInfo().take(120)}"
    }
}
