/*
 * Pointer input as taps: a pointerInput element runs its handler (a PointerInputEventHandler or a
 * suspend block on the scope) in its composition's scope when the host taps the node. The scope
 * it gets is one finished tap: a press and a release at the tap's place in the node.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The pointer scope of one tap at position (a packed Offset) in a node of the given size (a packed IntSize). */
class TapScope(@JvmField val position: Long, override val size: Long) : k74, GesturePointerScope {
    private val press = PointerChange().also { it.id = 1; it.position = position }
    private val release = PointerChange().also { it.id = 1; it.position = position; it.released = true }
    private var sent = 0

    override val owner = GesturePointerScope.Owner(GesturePointerScope.CurrentEvent(listOf(release)))

    override fun configuration(): GesturePointerScope.Config = object : GesturePointerScope.Config {
        override fun timeoutMillis(): Long = 500L
    }

    override suspend fun awaitEvent(): PointerChange = if (sent++ == 0) press else release

    override suspend fun <T> awaitTimeout(timeoutMillis: Long, block: suspend (PointerChange) -> T): T? = block(awaitEvent())
}

class PointerTapElement(private val scope: CoroutineScope?, @JvmField val handler: Any?) : ModEl(), ModEl.Input {
    override fun tap(x: Float, y: Float, width: Int, height: Int): Boolean {
        val s = scope ?: return false
        val h = handler ?: return false
        s.launch {
            val tap = TapScope(VelocityPacking.pack(x, y), width.toLong() shl 32 or height.toLong())
            if (h is androidx.compose.ui.input.pointer.PointerInputEventHandler) h.invoke(tap)
            else kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> Fn.call2(h, tap, c) }
        }
        return true
    }
}
