// Stand-in for kotlin SuspendLambda of arity 2 with invoke renamed m, create p and invokeSuspend r
// (written in Kotlin so that Kotlin subclasses see invokeSuspend implemented). invoke, what kotlinx
// calls, passes its receiver and completion on under the short names; r gets a failed
// result as a FailureResult, which ResultChecker (rm6) throws.
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
abstract class pf5(arity: Int, completion: Continuation<*>?) :
    ContinuationBase(arity, completion as Continuation<Any?>?), m32 {

    /** Subclasses write create as p over one of the two continuation types; each hands on to the other. */
    open fun p(completion: jz0?, value: Any?): jz0 = ContinuationLink.of(p(completion as Continuation<*>, value))

    open fun p(completion: Continuation<*>, value: Any?): Continuation<*> = p(ContinuationLink.of(completion) as jz0?, value)

    abstract fun r(result: Any?): Any?

    final override fun create(completion: jz0?, value: Any?): jz0 =
        ContinuationLink.of(p(completion as jz0?, value))

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull())

    final override fun invoke(first: Any?, second: Any?): Any? =
        m(ScopeLink.of(first), ContinuationLink.of(second))
}
