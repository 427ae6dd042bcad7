// Stand-ins for kotlinx.coroutines names that only Kotlin callers use, and FlowCollector under its
// short names (emit named i).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlin.coroutines.Continuation as the Kotlin files of this package name it, without type argument. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines.CoroutineStart. */
typealias x01 = kotlinx.coroutines.CoroutineStart

interface iv1 : FlowCollector<Any?> {
    suspend fun i(value: Any?)

    override suspend fun emit(value: Any?) = i(value)
}

interface FlowSink : iv1
