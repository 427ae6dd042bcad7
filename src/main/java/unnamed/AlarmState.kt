/*
 * The ring state RingService and RingActivity share, and how the app runs its suspend blocks:
 * AppTask is a Java-shaped suspend block (an m32 taking scope or value and continuation)
 * with a Kotlin body, runBlock runs such a block from Kotlin, and AsyncRunner runs one for a
 * broadcast receiver (goAsync). Empty companions of the receivers and activities close the file.
 */
package unnamed

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A suspend block in the Function2 (m32) shape; the continuation argument of its constructors is unused. */
abstract class AppTask : TwoArgFunction {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
}

/** Runs a Java-shaped suspend block (a Function2 of scope and continuation) from Kotlin. */
suspend fun runBlock(block: Function2<Any?, Any?, Any?>): Any? = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { c -> block.invoke(this, c) }
}

/** goAsync for a receiver: the block runs off the main thread and the broadcast ends with it. */
object AsyncRunner {
    @JvmStatic
    fun launch(receiver: BroadcastReceiver, block: Function2<Any?, Any?, Any?>) {
        val pending = receiver.goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            try {
                runBlock(block)
            } finally {
                pending?.finish()
            }
        }
    }
}

/** The alarm that is ringing, seen by the ring screen (null: none, close it). */
interface RingingAlarm

class GoAction(@JvmField val alarmId: Long, @JvmField val snoozeCount: Int) : RingingAlarm

object AlarmState {
    @JvmField val mutableState = MutableStateFlow<GoAction?>(null)
    @JvmField val state: StateFlow<GoAction?> = mutableState
}

/** How often the ringing alarm was snoozed. */
class SnoozeState(@JvmField val count: Int)

class AlarmReceiverCompanion
class ReminderCompanion
class RingActivityCompanion
class MainActivityCompanion

/** Companion of the alarm DAO. */
class AlarmDaoCompanion
