/*
 * Stand-ins for Compose foundation's overscroll pieces that EdgeOverscrollState uses: Android
 * EdgeEffects for the four edges (and their reverse ones), the API 31 stretch helpers, packed sizes
 * and velocities, and the drawing delegates (this host draws no overscroll).
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

/** Density as the overscroll code names it. */
interface Density : yb1

/** OverscrollConfiguration. */
class OverscrollSpec

/** EdgeEffectWrapper: one EdgeEffect per edge, made when first asked for. */
class EdgeEffects(private val context: Context, val glowColor: Long) {
    var size: Long = 0L
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var leftEffect: EdgeEffect? = null
    var rightEffect: EdgeEffect? = null
    var topReverseEffect: EdgeEffect? = null
    var bottomReverseEffect: EdgeEffect? = null
    var leftReverseEffect: EdgeEffect? = null
    var rightReverseEffect: EdgeEffect? = null

    private fun make(): EdgeEffect = EdgeEffect(context).also {
        it.setSize((size shr 32).toInt(), size.toInt())
    }

    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?: make().also { topEffect = it }
    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?: make().also { bottomEffect = it }
    fun getOrCreateLeftEffect(): EdgeEffect = leftEffect ?: make().also { leftEffect = it }
    fun getOrCreateRightEffect(): EdgeEffect = rightEffect ?: make().also { rightEffect = it }

    companion object {
        @JvmStatic
        fun isStretched(effect: EdgeEffect?): Boolean = effect != null && EdgeEffectApi31.getDistance(effect) != 0f
    }
}

/** EdgeEffectCompat on API 31 (distance and pull by distance; 0 and plain pull before). */
object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f

    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        if (Build.VERSION.SDK_INT >= 31) effect.onPullDistance(deltaDistance, displacement)
        else { effect.onPull(deltaDistance, displacement); deltaDistance }
}

/** absorbToRelaxIfNeeded: a fling into a stretched edge is absorbed when slow enough; the velocity it took. */
object EdgeEffectFling {
    @JvmStatic
    fun consumeVelocity(effect: EdgeEffect, velocity: Float, size: Float, density: yb1): Float {
        if (EdgeEffectApi31.getDistance(effect) * size < 1f || Math.abs(velocity) > 2000f * density.density) return 0f
        effect.onAbsorb(Math.round(velocity))
        return velocity
    }
}

/** Velocity (packed x, y float bits). */
class PackedVelocity(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(v: Long): Float = Float.fromBits((v shr 32).toInt())
        @JvmStatic fun y(v: Long): Float = Float.fromBits(v.toInt())
        @JvmStatic fun minus(a: Long, b: Long): Long = VelocityPacking.pack(x(a) - x(b), y(a) - y(b))
    }
}

object VelocityPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Size (packed float width and height). */
object Sizes {
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun isEmpty(s: Long): Boolean =
        Float.fromBits((s shr 32).toInt()) <= 0f || Float.fromBits(s.toInt()) <= 0f
}

object SizeGeometry {
    @JvmStatic
    fun center(s: Long): Long = VelocityPacking.pack(Float.fromBits((s shr 32).toInt()) / 2f, Float.fromBits(s.toInt()) / 2f)
}

/** The overscroll drawing node. */
abstract class EffectDelegate(val node: Any?, val state: Any?, val effects: EdgeEffects)

class AndroidEdgeEffectDelegate32(node: Any?, state: Any?, effects: EdgeEffects) : EffectDelegate(node, state, effects)

class AndroidEdgeEffectDelegate21(node: Any?, state: Any?, effects: EdgeEffects, val spec: OverscrollSpec) :
    EffectDelegate(node, state, effects)

/** The overscroll's pointer handler (merged kind 0); this host sends it no pointer events. */
class OverscrollCallback(val state: Any?, val kind: Byte) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun invoke(scope: Any?): Any? = kotlin.Unit
}
