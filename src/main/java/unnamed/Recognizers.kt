/*
 * The speech recognisers a hifz session listens with: the local Whisper model (LiveTranscriber,
 * whose recording and voice-detection loop is MultiTaskRunnable kind 20) when its library and a
 * model are installed, otherwise Android's own recogniser (android.speech).
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.prisania.app.quran.hifz.WhisperLib
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** Where a recogniser sends what it heard; the hifz session's listener. */
interface RecitationListener {
    val listening: Boolean
    fun onText(text: String)
    fun onError(message: String)
}

/** A speech recogniser the session drives. */
interface RecitationRecognizer {
    fun isAvailable(): Boolean
    fun start(listener: RecitationListener)
    fun stop()
}

object RecitationRecognizers {
    /** Whisper when its library and a model (over 1 MB) are installed, else Android's recogniser. */
    @JvmStatic
    fun create(app: Application): RecitationRecognizer {
        val model = File(app.filesDir, "models/ggml-tarteel-base-q8_0.bin")
        return if (WhisperLib.isAvailable && model.length() > 1_000_000) LiveTranscriber(model.path) else SpeechEngine(app)
    }
}

/**
 * Listens with the local Whisper model: the recording and voice-detection loop (MultiTaskRunnable
 * kind 20) runs on its own thread and hands over utterances; each is transcribed on a second
 * thread, a final one goes to the session.
 */
class LiveTranscriber(@JvmField val modelPath: String) : RecitationRecognizer {
    @JvmField var contextHandle = 0L
    @JvmField val running = AtomicBoolean(false)
    @JvmField val transcribing = AtomicBoolean(false)
    private val main = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor()
    private var listener: RecitationListener? = null

    override fun isAvailable() = WhisperLib.isAvailable && File(modelPath).length() > 1_000_000

    override fun start(listener: RecitationListener) {
        this.listener = listener
        if (running.compareAndSet(false, true)) Thread(MultiTaskRunnable(this, 20), "whisper-listen").start()
    }

    override fun stop() = running.set(false)

    /** An event of the loop: a failure to start ends the session with its reason. */
    fun emit(event: Any) {
        val reason = when ((event as? TaggedEvent)?.kind?.toInt()) {
            28 -> "model"
            29 -> "microphone"
            else -> return
        }
        main.post { listener?.onError(reason) }
    }

    /** Transcribes an utterance; partial ones are skipped while a transcription runs. */
    fun submitAudio(samples: FloatArray, final: Boolean) {
        if (!final && transcribing.get()) return
        transcribing.set(true)
        worker.execute {
            try {
                val threads = Runtime.getRuntime().availableProcessors().minus(1).coerceIn(1, 4)
                val text = String(WhisperLib.INSTANCE.transcribe(contextHandle, samples, threads)).trim()
                if (final && text.isNotEmpty()) main.post { listener?.onText(text) }
            } finally {
                transcribing.set(false)
            }
        }
    }
}

/** Android's recogniser in Arabic, restarted after each utterance while the session listens. */
class SpeechEngine(private val app: Application) : RecitationRecognizer {
    private val main = Handler(Looper.getMainLooper())
    private var recognizer: SpeechRecognizer? = null

    override fun isAvailable() = SpeechRecognizer.isRecognitionAvailable(app)

    override fun start(listener: RecitationListener) {
        main.post {
            val r = recognizer ?: SpeechRecognizer.createSpeechRecognizer(app).also { recognizer = it }
            r.setRecognitionListener(object : RecognitionListener {
                override fun onResults(results: Bundle?) {
                    results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let(listener::onText)
                    if (listener.listening) listen(r)
                }

                override fun onError(error: Int) = when {
                    !listener.listening -> Unit
                    error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> listen(r)
                    else -> listener.onError("error $error")
                }

                override fun onReadyForSpeech(params: Bundle?) {}
                override fun onBeginningOfSpeech() {}
                override fun onRmsChanged(rmsdB: Float) {}
                override fun onBufferReceived(buffer: ByteArray?) {}
                override fun onEndOfSpeech() {}
                override fun onPartialResults(partialResults: Bundle?) {}
                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
            listen(r)
        }
    }

    private fun listen(r: SpeechRecognizer) = r.startListening(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar")
    )

    override fun stop() {
        main.post { recognizer?.cancel() }
    }
}
