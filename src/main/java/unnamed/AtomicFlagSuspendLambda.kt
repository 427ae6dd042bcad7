/*
 * Implements a two-argument suspend lambda in continuation-passing form, with the kind byte
 * choosing between kl3 and scope inputs. m creates a fresh instance through p, which stores the
 * argument in pending, and then runs it through r. On first entry r calls delegate.m with the
 * pending value and returns at once if that suspends. On resumption started is already true, so
 * the result handed to r is used instead.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AtomicFlagSuspendLambda(
    val delegate: m32,
    completion: Continuation<*>?,
    val kind: Byte
) : pf5(2, completion), m32 {

    // true once the delegate has been invoked, so a resume only picks up its result
    var started: Boolean = false

    var pending: Any? = null

    override fun m(p1: Any?, p2: Any?): Any? =
        when (kind.toInt()) {
            0 -> (p(p2 as Continuation<*>, p1 as kl3?) as AtomicFlagSuspendLambda)
                .r(Unit)
            else -> (p(p2 as Continuation<*>, p1 as CoroutineScope?) as AtomicFlagSuspendLambda)
                .r(Unit)
        }

    override fun p(completion: Continuation<*>, value: Any?): Continuation<*> =
        when (kind.toInt()) {
            0 -> {
                val lambda = AtomicFlagSuspendLambda(delegate, completion, 0)
                lambda.pending = value
                lambda
            }
            else -> {
                val lambda = AtomicFlagSuspendLambda(delegate, completion, 1)
                lambda.pending = value
                lambda
            }
        }

    override fun r(result: Any?): Any? {
        // rm6.c checks the incoming result before either branch uses it.
        rm6.c(result)
        when (kind.toInt()) {
            0 -> {
                val h = pending as kl3?
                var r = result
                if (!started) {
                    pending = null
                    started = true
                    r = delegate.m(h, this)
                    if (r === COROUTINE_SUSPENDED) return r
                }
                // In kind 0 the kl3 result has the AtomicBoolean in b.Y set to true before it is
                // returned.
                val h2 = r as kl3
                (h2.b.Y as AtomicBoolean).set(true)
                return h2
            }
            else -> {
                if (!started) {
                    val h = pending as CoroutineScope?
                    started = true
                    val r = delegate.m(h, this)
                    if (r === COROUTINE_SUSPENDED) return r
                }
                // Kind 1 always completes with Unit, whatever the delegate produced.
                return Unit
            }
        }
    }
}
