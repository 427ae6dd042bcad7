// Stand-ins for kotlinx MutableStateFlow under short names; each hands on to a real
// MutableStateFlow, so collectors and operators see the real thing.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow (StateFlowImpl): m sets the value, n is compareAndSet. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class o95 private constructor(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(value: Any?) : this(MutableStateFlow(value))

    fun m(value: Any?) {
        flow.value = value
    }

    fun n(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** updateState: a null expect sets the value whatever it was. */
    fun setValue(expect: Any?, update: Any?) {
        if (expect == null) flow.value = update else flow.compareAndSet(expect, update)
    }

}

/**
 * Two merged classes under one name: MainActivity's MutableStateFlow, and RingService's lazy
 * value (built with an initializer, value is what kotlin's lazy computes once).
 */
class StateFlowHolder : o95 {
    @JvmField val lazy: Lazy<Any?>?

    constructor(value: Any?) : super(value) {
        lazy = null
    }

    constructor(initializer: () -> Any?) : super(null) {
        lazy = lazy(initializer)
    }

    override var value: Any?
        get() = if (lazy != null) lazy.value else super.value
        set(value) {
            super.value = value
        }
}

/** StateFlowKt.MutableStateFlow(value) as MainActivity calls it. */
object StateFlows {
    @JvmStatic
    fun create(value: Any?) = StateFlowHolder(value)
}
