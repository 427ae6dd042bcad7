/*
 * Runs one of two small suspending jobs against a TimelineWindow as a hand-built coroutine state
 * machine. invoke uses create to build a fresh copy bound to the given continuation, then starts
 * that copy with invokeSuspend. The started flag tells a first call apart from a later resumption.
 * Mode 0 waits in ProcessingDelay.delay for the next index. Any other mode waits for
 * scope.awaitReady and then scrolls to the position of index.
 */
package unnamed

class CoroutineInvoker(
    val scope: TimelineWindow,
    val index : Int,
    completion: Continuation?,
    val mode: Byte) : ContinuationBase(2, completion),
    Function2<Any?, Any?, Any?> {
    var started = false

    /**
     * p1 is passed on as the value and p2 as the completion, and each call runs on a new instance,
     * so this object's started flag is left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation, p1) as CoroutineInvoker).invokeSuspend(Result.success(
            Unit)
        )
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        when (mode) {
            // Any mode other than 0 becomes 1, which invokeSuspend handles like every non-zero
            // mode.
            0.toByte() -> return CoroutineInvoker(scope, index, completion, 0.toByte())
            else -> return CoroutineInvoker(scope, index, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                if (started) {
                    if (started) {
                        return Unit
                    } else {
                        IllegalStateReporter.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                }
                val outcome = ProcessingDelay.delay(scope, index + 1, this)
                // Returning COROUTINE_SUSPENDED tells the caller that this object will be resumed
                // later; any other result means the delay ended at once.
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit

            }
            else -> {
                if (started) {
                    if (!started) {
                        IllegalStateReporter.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // On resumption started is already true, so control goes straight to the index
                    // lookup and scroll below.
                    val outcome = scope.awaitReady(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                var indexOfFirst = scope.indexOf(index)

                scope.scrollTo(indexOfFirst, 0F, true)
                return Unit

            }
        }
    }
}
