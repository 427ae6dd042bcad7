// Stand-in for kotlin.coroutines.Continuation with resumeWith renamed h and the context getter s.
// Implementers written against the short names are real Continuations through the defaults.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface jz0 : Continuation<Any?> {
    fun h(result: Any?)

    fun s(): CoroutineContext

    override fun resumeWith(result: Result<Any?>) = h(result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull())

    override val context: CoroutineContext get() = s()
}
