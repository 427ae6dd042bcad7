// Stands in for small suspend-side library internals of unclear origin that
// the app's Kotlin files call: an owner that runs a block for a source in a scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

open class TaskSource

/** A block over a scope and a source; the continuation is the calling lambda's, unused here. */
open class OwnerScopeBlock(@JvmField val scope: CoroutineScope, @JvmField val source: TaskSource, @JvmField val completion: Continuation<*>?)
class BlockOwnerScopeBlock(scope: CoroutineScope, source: TaskSource, completion: Continuation<*>?) :
    OwnerScopeBlock(scope, source, completion)

/** An owner that runs blocks; TaskOwner is the same owner as FlowCollectTask receives it. */
interface BlockOwner { suspend fun runBlock(block: OwnerScopeBlock) }
abstract class TaskOwner : BlockOwner

object OwnerBlocks {
    @JvmStatic suspend fun runIn(owner: TaskOwner, block: OwnerScopeBlock) = owner.runBlock(block)
}

/** A source that one coroutine collects under a predicate while another forwards it to an owner. */
abstract class Stream {
    abstract suspend fun collect(predicate: Predicate)
    abstract suspend fun forward(owner: FlowOwner)
}
fun interface Predicate { fun test(value: Any?): Boolean }

/** The two coroutines PruningCoroutine launches on a stream (kinds 0 and 20). */
class Collector(private val stream: Stream, private val predicate: Predicate, completion: Continuation<*>?, kind: Byte) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = stream.collect(predicate)
}
class Forwarder(private val stream: Stream, private val owner: FlowOwner, completion: Continuation<*>?, kind: Byte) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = stream.forward(owner)
}

/** Owners of the suspend functions whose Java continuations (SuspendContinuation,
 *  ResumeContinuation, MapperContinuation, SuspendLambdaState, SuspendHandlerContinuation) re-enter them. */
abstract class FlowOwner { abstract suspend fun process(): Any? }
abstract class CoroutineOwner { abstract suspend fun execute(a: Any?, b: Any?, c: Any?, d: Any?): Any? }
abstract class mc0 { abstract suspend fun e(value: Any?): Any? }
abstract class mi3 { abstract suspend fun e(value: Any?, from: Float, to: Float): Any? }
abstract class jb { abstract suspend fun o(value: Any?): Any? }
/** A value made by a task run in order with others. */
abstract class Task { abstract suspend fun run() }

/** Stage owner of WhisperModelCoroutine: vg2 loads for a th4 source; sj is xi4's argument. */
abstract class vg2 { abstract suspend fun load(source: Any?): Any? }
class sj
/** A loaded value (h). */
class lq(@JvmField val h: Any?)
/** The first value a source flow gives, as n07.a hands it to Java-shaped state machines. */
suspend fun firstOf(source: Any?): lq = lq((source as kotlinx.coroutines.flow.Flow<*>).first())
