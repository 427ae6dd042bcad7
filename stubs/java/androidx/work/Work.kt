// Stands in for androidx.work: Data and workDataOf, workers and their results, requests and a WorkManager that runs unique work in process and reports its state and progress.
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.b31
import unnamed.l23
import unnamed.m23
import unnamed.n23
import unnamed.td6
import unnamed.ud6
import unnamed.vd6

class Data(values: Map<String, Any?>) : b31(values) {
    fun getString(key: String): String? = a[key] as? String
}

fun workDataOf(vararg pairs: Pair<String, Any?>) = Data(linkedMapOf(*pairs))

enum class BackoffPolicy { EXPONENTIAL }

enum class ExistingWorkPolicy { REPLACE, KEEP }

class Constraints

class WorkerParameters(
    @JvmField val id: UUID,
    @JvmField val inputData: Data,
    @JvmField val tags: Set<String>,
    @JvmField val runAttemptCount: Int
)

abstract class ListenableWorker(@JvmField val applicationContext: Context, private val params: WorkerParameters) {
    val id: UUID get() = params.id
    val inputData: Data get() = params.inputData
    val runAttemptCount: Int get() = params.runAttemptCount

    abstract class Result {
        companion object {
            @JvmStatic fun success(): Result = n23()
            @JvmStatic fun failure(): Result = l23()
            @JvmStatic fun retry(): Result = m23()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    suspend fun setProgress(data: Data) {
        WorkManager.progressOf(id, data)
    }
}

class OneTimeWorkRequest private constructor(
    @JvmField val workerClass: Class<out ListenableWorker>,
    @JvmField val inputData: Data,
    @JvmField val tags: Set<String>
) {
    @JvmField val id: UUID = UUID.randomUUID()

    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var input = Data(emptyMap())

        fun setInputData(data: Data) = apply { input = data }
        fun build() = OneTimeWorkRequest(workerClass, input, setOf(workerClass.name))
    }
}

/**
 * Runs each unique work in this process on a background dispatcher: the worker is made through its
 * (Context, WorkerParameters) constructor, a retry result runs it again after its backoff, and every change
 * of state or progress is published to the work's info flow.
 */
class WorkManager private constructor(private val context: Context) {
    private class Work(val request: OneTimeWorkRequest, var job: Job? = null) {
        val info = MutableStateFlow(infoOf(request, ud6.ENQUEUED, b31.b, b31.b, 0))
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val unique = ConcurrentHashMap<String, MutableStateFlow<List<Work>>>()

    private fun slot(name: String) = unique.getOrPut(name) { MutableStateFlow(emptyList()) }

    @Synchronized
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val flow = slot(name)
        val running = flow.value.filter { !it.info.value.b.isFinished }
        if (running.isNotEmpty() && policy == ExistingWorkPolicy.KEEP) return
        if (policy == ExistingWorkPolicy.REPLACE || policy == ExistingWorkPolicy.KEEP) running.forEach { cancel(it) }
        val work = Work(request)
        works[request.id] = work
        flow.value = listOf(work)
        work.job = scope.launch { run(work) }
    }

    fun cancelUniqueWork(name: String) {
        slot(name).value.forEach { cancel(it) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getWorkInfosForUniqueWorkFlow(name: String): Flow<List<vd6>> =
        slot(name).flatMapLatest { list -> if (list.isEmpty()) flowOf(emptyList()) else combine(list.map { it.info }) { it.toList() } }

    private fun cancel(work: Work) {
        work.job?.cancel()
        val info = work.info.value
        if (!info.b.isFinished) work.info.value = infoOf(work.request, ud6.CANCELLED, info.d, b31.b, info.f)
    }

    private suspend fun run(work: Work) {
        var attempt = 0
        while (true) {
            val request = work.request
            work.info.value = infoOf(request, ud6.RUNNING, b31.b, b31.b, attempt)
            val result = try {
                val params = WorkerParameters(request.id, request.inputData, request.tags, attempt)
                // The worker is built by reflection from its (Context, WorkerParameters)
                // constructor and cast to CoroutineWorker, so unlike WorkManager no configured
                // WorkerFactory is consulted, and any other worker type ends as a failure through
                // the catch below.
                val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context.applicationContext, params) as CoroutineWorker
                unnamed.WorkerTask(worker).doWork()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                l23()
            }
            val progress = work.info.value.e
            when (result) {
                is m23 -> {
                    attempt++
                    work.info.value = infoOf(request, ud6.ENQUEUED, b31.b, progress, attempt)
                    // The wait doubles per retry from 30 s: attempt 1 waits 30 s, attempt 3 waits
                    // 120 s, and from attempt 11 on it stays at 30,720,000 ms (about 8.5 hours),
                    // past the 5-hour cap WorkManager puts on backoff.
                    delay(30_000L shl (attempt - 1).coerceAtMost(10))
                }
                is n23 -> return run { work.info.value = infoOf(request, ud6.SUCCEEDED, b31.b, b31.b, attempt) }
                else -> return run { work.info.value = infoOf(request, ud6.FAILED, b31.b, b31.b, attempt) }
            }
        }
    }

    companion object {
        @Volatile private var instance: WorkManager? = null
        private val works = ConcurrentHashMap<UUID, Work>()

        /** One per application (a test's new application gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: WorkManager(context.applicationContext).also { instance = it }
        }

        internal fun progressOf(id: UUID, data: Data) {
            val work = works[id] ?: return
            val info = work.info.value
            if (info.b == ud6.RUNNING) work.info.value = infoOf(work.request, ud6.RUNNING, info.d, data, info.f)
        }

        private fun infoOf(request: OneTimeWorkRequest, state: ud6, output: b31, progress: b31, attempts: Int) =
            vd6(request.id, state, request.tags, output, progress, attempts, 0, Constraints(), 0L, null as td6?,
                if (state == ud6.ENQUEUED) System.currentTimeMillis() else Long.MAX_VALUE, 0, 0)
    }
}
