// Stands in for kotlinx.coroutines' combine over an array of flows (b41) and a flow collector lambda class shared by kind (na0); both hand on to kotlinx.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** combine(flows): emits the list of the latest values of all flows once each has given one. */
class b41(flows: Array<hv1>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> by combine(flows.asList(), { it.toList() })

/** Collector kinds 9 (the value goes to an ok target) and 13 (the constraints state goes to a dv3 listener for work b). */
class na0(private val a: Any?, private val b: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 9) (a as ok).e(value) else (a as dv3).a(b as ke6, value)
    }
}
