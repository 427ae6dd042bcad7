/*
 * Passes every collection of the wrapped FlowSource to a StateMachineCollector around the
 * downstream value: modes 0, 1 and 2 give codes 0, 3 and 6, and any other mode gives 7.
 */
package unnamed

class FlowCollector(
    val flow: FlowSource, val mode: Byte) : FlowCollectorBase {
    // Each mode wraps the downstream collector in a different collector variant.
    override suspend fun collect(value: FlowValue) {
        when (mode) {
            0.toByte() -> {
                flow.collect(StateMachineCollector(value, 0))
            }
            1.toByte() -> {
                flow.collect(StateMachineCollector(value, 3))
            }
            2.toByte() -> {
                flow.collect(StateMachineCollector(value, 6))
            }
            else -> {
                flow.collect(StateMachineCollector(value, 7))
            }
        }
    }
}
