/*
 * The model installer that the model import and the download hand their stream to, and the model
 * worker's progress reporter.
 */
package unnamed

import android.content.Context
import androidx.work.workDataOf
import com.prisania.app.quran.settings.WhisperModelWorker
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Installs a model stream (ComposeTag.installModel); called in the Java form with its continuation. */
class ModelImporter {
    @Suppress("UNCHECKED_CAST")
    fun importModel(context: Context, stream: InputStream, totalBytes: Long, progress: Any?, c: Continuation<Any?>): Any? =
        suspend { ComposeTag.modelInstaller.installModel(context, stream, totalBytes, progress as suspend (Float) -> Unit) }
            .startCoroutineUninterceptedOrReturn(c)

    companion object {
        @JvmField val INSTANCE = ModelImporter()
    }
}

/** The model download's progress reporter (kind 3): publishes the share done as "progress". */
class ModelDownloadProgress(private val worker: WhisperModelWorker, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Int) : m32 {
    @Suppress("UNCHECKED_CAST")
    override fun m(first: Any?, second: Any?): Any? =
        suspend { worker.setProgress(workDataOf("progress" to first as Float)) }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
}

/** The import's progress reporter (kind 5): the import shows only its outcome, so the share is dropped. */
class ModelImportProgress(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Int) : m32 {
    override fun m(first: Any?, second: Any?): Any? = Unit
}
