// Stands in for WorkManager's work data, work info, states, results and constraint tracking under their short names.
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** androidx.work.Data: a map of small values; b is the empty one. */
open class b31(@JvmField val a: Map<String, Any?>) {
    companion object {
        @JvmField val b = b31(emptyMap())
    }

    override fun equals(other: Any?) = other is b31 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Data $a"
}

/** WorkInfo.State. */
enum class ud6 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    val isFinished: Boolean
        get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
}

/** WorkInfo.PeriodicityInfo. */
class td6(@JvmField val a: Long, @JvmField val b: Long)

/** WorkInfo: b is the state and e the progress the worker last set. */
class vd6(
    @JvmField val a: UUID,
    @JvmField val b: ud6,
    @JvmField val c: Set<String>,
    @JvmField val d: b31,
    @JvmField val e: b31,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Constraints,
    @JvmField val i: Long,
    @JvmField val j: td6?,
    @JvmField val k: Long,
    @JvmField val l: Int,
    @JvmField val m: Int
) {
    override fun toString() = "WorkInfo{id=$a, state=$b, progress=$e, output=$d}"
}

/** WorkSpec.WorkInfoPojo: a stored work row (id, state, output, delays, constraints, attempts, tags, progress). */
class je6(
    @JvmField val a: String,
    @JvmField val b: ud6,
    @JvmField val c: b31,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Constraints,
    @JvmField val h: Int,
    @JvmField val i: BackoffPolicy,
    @JvmField val j: Long,
    @JvmField val k: Long,
    @JvmField val l: Int,
    @JvmField val m: Int,
    @JvmField val n: Long,
    @JvmField val o: Int,
    @JvmField val p: List<String>,
    @JvmField val q: Int,
    @JvmField val r: List<b31>
)

/** WorkSpec.calculateNextRunTime. */
object jg7 {
    @JvmStatic
    fun d(
        isBackedOff: Boolean, runAttemptCount: Int, backoffPolicy: BackoffPolicy, backoffDelay: Long,
        lastEnqueueTime: Long, periodCount: Int, isPeriodic: Boolean, initialDelay: Long,
        flexDuration: Long, intervalDuration: Long, nextScheduleTimeOverride: Long
    ): Long {
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) return nextScheduleTimeOverride
        if (isBackedOff) {
            val delay = backoffDelay shl (runAttemptCount - 1).coerceIn(0, 30)
            return lastEnqueueTime + delay.coerceAtMost(5 * 60 * 60 * 1000L)
        }
        if (lastEnqueueTime == -1L) return Long.MAX_VALUE
        if (!isPeriodic) return lastEnqueueTime + initialDelay
        return if (periodCount == 0) lastEnqueueTime + initialDelay + (intervalDuration - flexDuration)
        else lastEnqueueTime + intervalDuration
    }
}

/** WorkSpec, of which callers read the constraints. */
class ke6(@JvmField val j: Constraints)

/** OnConstraintsStateChangedListener: a hears each new constraints state of a work. */
interface dv3 {
    fun a(spec: ke6, state: Any?)
}

/** WorkConstraintsTracker: a holds its constraint controllers (jx0). */
class mq(@JvmField val a: List<*>)

/** ConstraintController: b tells whether a work has this controller's constraint, a tracks whether it is met. */
abstract class jx0 {
    abstract fun b(spec: ke6): Boolean
    abstract fun a(constraints: Constraints): Flow<Any?>
}

/** ListenableWorker.Result.Failure / Retry / Success. */
class l23 : ListenableWorker.Result()
class m23 : ListenableWorker.Result()
class n23 : ListenableWorker.Result()
