// Stand-ins for kotlinx.coroutines names whose members are suspend functions or give ChannelResult
// (an inline class Java cannot call): channels, flow names, delay, MutableStateFlow's
// updateState. Each hands on to the real kotlinx call.
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** SendChannel.trySend renamed c: Unit when sent, else an fm0 (ChannelResult.Failed) with the cause. */
interface jy4 {
    fun c(value: Any?): Any?

    suspend fun sendWait(value: Any?)
}

/** The non-suspending send (trySend) a lifecycle callback feeds. */
interface EventChannel {
    fun send(value: Any?): Any?
}

/** The non-suspending send (trySend) a callbackFlow callback feeds. */
interface ValueChannel {
    fun offer(value: Any?): Any?
}

/** Adapter: a real SendChannel under the short channel names; a is the suspending send. */
class ChannelLink(@JvmField val channel: SendChannel<Any?>) : jy4, EventChannel, ValueChannel {
    override fun c(value: Any?): Any? =
        channel.trySend(value).let { if (it.isSuccess) Unit else fm0(it.exceptionOrNull()) }

    override suspend fun sendWait(value: Any?) = channel.send(value)

    suspend fun a(value: Any?) = channel.send(value)

    override fun send(value: Any?) = c(value)

    override fun offer(value: Any?) = c(value)
}

/** kotlinx ChannelResult.Failed (closed when cause is set); the end-of-items marker of a queue. */
open class EndMarker

class fm0(@JvmField val cause: Throwable?) : EndMarker()

/** kotlinx ChannelResult boxed; a is its holder. */
class gm0(@JvmField val a: Any?)

/** trySendBlocking's runBlocking block (kind 12): sends, waiting, and gives the ChannelResult. */
class o(@JvmField val channel: jy4, @JvmField val input: Any?, completion: Continuation?, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::sendResult.startCoroutineUninterceptedOrReturn(continuation as Continuation)

    private suspend fun sendResult(): gm0 =
        gm0(runCatching { channel.sendWait(input) }.let { if (it.isSuccess) Unit else fm0(it.exceptionOrNull()) })
}

/** A ProducerCoroutine of combine: c0 is its channel. */
class xb4(@JvmField val c0: ChannelLink)

/** The NULL symbol flows send in place of null. */
object ls3 {
    @JvmField val a = Any()
}

/** kotlinx delay as CameraTask calls it. */
object DelayHelper {
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}

/** kotlinx Flow under the names the FlowCollector wrapper and ResumableCoroutine give it. */
interface FlowSource : Flow<Any?>

interface FlowCollectorBase : Flow<Any?>

typealias FlowValue = FlowCollector<Any?>

/** A collector spilled by a suspend state machine (type only). */
interface ValueCollector : FlowCollector<Any?>

/**
 * Two merged classes under one name: the Recomposer's state (StateFlowImpl, updateState(null, v)
 * sets it, with an expected value it is compareAndSet) and EdgeOverscrollState's state built with
 * a value and a mutation policy. Both hold the value in a real MutableStateFlow.
 */
class ObservableState(value: Any?, @JvmField val policy: Any? = null) : o95(value) {
    fun updateState(expected: Any?, update: Any?): Boolean =
        if (expected == null) { this.value = update; true } else compareAndSet(expected, update)
}

/** kotlinx coroutineScope { } as MutexGate calls it, the block run as BlockLink runs it. */
object CoroutineBlocks {
    @JvmStatic
    suspend fun runScoped(block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.coroutineScope { BlockLink(block).invokeSuspending(this) }
}

private suspend fun BlockLink.invokeSuspending(scope: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c -> invoke(scope, c) }

/** MutexGate's block (merged suspend lambda, kind 5) run in coroutineScope; it has no work of its own here. */
class ExclusiveBlock(@JvmField val gate: MutexGate, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = kotlin.Unit
}
