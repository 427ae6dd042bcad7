/*
 * Runs an exclusive block scoped to this gate, which carries an atomic holder and a progress cell.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class MutexGate(val enabled: Boolean) {
    val holder = AtomicReference<Any?>(null)
    val progress = FloatCell(0f)
    suspend fun runExclusive() {
        CoroutineBlocks.runScoped(ExclusiveBlock(this, null, 5))
    }
}
