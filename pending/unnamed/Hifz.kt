/*
 * The working parts of a hifz session: the answer tracker that aligns what was recited with the
 * expected words (TextDiff), the listener that feeds it to UpdateManager, and the speech
 * recogniser that listens: Android's own recogniser (android.speech).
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

/** Statuses of the expected answers; index is the next word to recite. */
class AnswerTracker(answers: List<String>) {
    private val expected = answers.map { TextNormalizer.normalize(it) }
    @JvmField val results: Array<AnswerStatus> = Array(answers.size) { AnswerStatus.PENDING }
    @JvmField var position = 0
    @JvmField var snapshot: List<AnswerStatus> = results.toList()
    @JvmField var index = 0

    /** Aligns recited text from the current word on and marks each word it reaches. */
    fun submit(text: String) {
        val spoken = tokenize(text)
        val result = TextDiff.alignWords(expected, spoken, index)
        for (step in result.steps) {
            results[step.pos] = AnswerStatus.valueOf(step.kind.name)
        }
        position = result.pos
        index = result.pos
        snapshot = results.toList()
    }
}

/** What the recogniser tells the session: recited text, or why it stopped. */
class SessionListener(private val manager: UpdateManager) {
    val listening get() = manager.uiState.value.isRunning

    fun onText(text: String) {
        manager.progressState.submit(text)
        manager.uiState.value = manager.uiState.value.copy(pendingIndex = null)
        manager.refreshState()
        if (manager.progressState.index >= manager.items.size) manager.computeSummary()
    }

    fun onError(message: String) {
        manager.uiState.value = manager.uiState.value.copy(isRunning = false, error = message)
    }
}

/** A speech recogniser the session drives. */
interface ModelDownloader {
    fun isAvailable(): Boolean
    fun start(listener: SessionListener)
    fun stop()
}

object ModelDownloaders {
    @JvmStatic
    fun create(app: Application): ModelDownloader = SpeechEngine(app)
}

/** Android's recogniser in Arabic, restarted after each utterance while the session listens. */
class SpeechEngine(private val app: Application) : ModelDownloader {
    private val main = Handler(Looper.getMainLooper())
    private var recognizer: SpeechRecognizer? = null

    override fun isAvailable() = SpeechRecognizer.isRecognitionAvailable(app)

    override fun start(listener: SessionListener) {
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
