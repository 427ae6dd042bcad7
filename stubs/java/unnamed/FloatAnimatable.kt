/* Stand-in for Compose's Animatable<Float>: animateTo and snapTo set the value at once (no animation here). */
package unnamed

class FloatAnimatable(initial: Float) {
    @JvmField val valueState = StateCell(initial)

    val value: Float get() = (valueState.value as Number).toFloat()

    suspend fun animateTo(targetValue: Float, animationSpec: Any? = null) {
        valueState.value = targetValue
    }

    suspend fun snapTo(targetValue: Float) {
        valueState.value = targetValue
    }
}

/** A Modifier.Node whose animated float (s0) RingFadeCoroutine drives. */
class ai(@JvmField val s0: FloatAnimatable)
