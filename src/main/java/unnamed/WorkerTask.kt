/*
 * Wraps a CoroutineWorker, forwarding doWork to it or reporting unimplemented calls.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerTask(private val worker: CoroutineWorker) {
    suspend fun notImplemented() {
        IllegalStateReporter.report("Not implemented")
    }

    suspend fun doWork() = worker.doWork()
}
