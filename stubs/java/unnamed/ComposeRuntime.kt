/*
 * Coroutine side of the composition stand-in, on the real kotlinx.coroutines: the effects'
 * scope on the main dispatcher, launching a Java suspend block, collecting a flow into a
 * state, and snapshotFlow over a counter that every state write bumps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun effectScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Runs block (a Function2 of receiver and continuation, Java or Kotlin) as a coroutine in scope; the receiver is the coroutine's scope unless given. */
fun launchBlock(scope: CoroutineScope, block: Any, receiver: Any?): Job = scope.launch {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> Fn.call2(block, receiver ?: this, c) }
}

/** Copies each value of flow into state. */
fun collectInto(scope: CoroutineScope, flow: Flow<*>, state: StateCell): Job = scope.launch {
    flow.collect { state.value = it }
}

private val writes = MutableStateFlow(0L)

/** Called on every state write. */
fun stateWritten() {
    writes.value = writes.value + 1
}

/** snapshotFlow: the block's value after each state write, when it changed. */
fun snapshotFlowOf(block: Any): Flow<Any?> = writes.map { Fn.call0(block) }.distinctUntilChanged()
