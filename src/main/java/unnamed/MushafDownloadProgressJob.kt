/*
 * Publishes a download progress value to the worker's progress data under the key "progress", and
 * does nothing when built as silent.
 */
package unnamed

import androidx.work.workDataOf
import com.prisania.app.quran.mushaf.MushafDownloadWorker

class MushafDownloadProgressJob(
    private val silent: Boolean,
    private val worker: MushafDownloadWorker
) {

    suspend operator fun invoke(progress: Float) {
        if (silent) return

        worker.setProgress(workDataOf("progress" to progress))
    }
}
