/*
 * Drives the edge stretch or glow effects of a scrollable view. updateSize keeps every effect
 * sized to the view. The calculate*Delta methods turn a pixel drag into a pull on one edge and
 * return how much of the drag that edge took. animateWithVelocity lets stretched edges take fling
 * velocity first, hands the rest to the caller's animation, and passes whatever is left back into
 * the edges. Sizes, positions and velocities are packed Longs, with x or width in the upper 32
 * bits and y or height in the lower 32 bits. Redraws are signalled through absorbState.
 */
package unnamed

import android.content.Context
import android.os.Build

class EdgeOverscrollState(
    context: Context,
    val density: Density,
    spec: OverscrollSpec
) {
    var shouldAnimate = false

    // Packed pointer position; 0x7FC000007FC00000 (NaN, NaN) marks it as unspecified.
    var size: Long = 9205357640488583168L
    val edgeEffects = EdgeEffects(context, Colors.fromPacked(-43234558140743680L))
    /**
     * Because the policy never treats two values as equal, assigning the same Unit still counts as
     * a change, so observers are notified on every resetState call.
     */
    val absorbState = ObservableState(Unit, StatePolicies.neverEqual)
    val enabled = true
    /**
     * Packed float width and height of the view, 0 until the first updateSize. Its halves are the
     * divisors in getSizeRatio and in every calculate*Delta method.
     */
    var viewSize: Long = 0L
    var pointerId: Long = -1L

    /**
     * Picks the delegate once, at construction, from the running SDK level. Both delegates share
     * the same node and edgeEffects, and only the pre-31 delegate receives spec.
     */
    val effectDelegate: EffectDelegate = run {
        val node = NodeFactory.create(OverscrollCallback(this, 0.toByte()))
        if (Build.VERSION.SDK_INT >= 31) {
            AndroidEdgeEffectDelegate32(node, this, edgeEffects)
        } else {
            AndroidEdgeEffectDelegate21(node, this, edgeEffects, spec)
        }
    }

    /**
     * zeroSize is read before viewSize is overwritten, so it describes the previous size. Effects
     * are therefore released only on a real change from a nonzero size, and the first layout from
     * 0 does not release anything.
     */
    fun updateSize(newSize: Long) {
        val zeroSize = Sizes.areEqual(viewSize, 0L)
        val sizeUnchanged = Sizes.areEqual(newSize, viewSize)
        viewSize = newSize
        if (sizeUnchanged) {
            // ignore size update when no actual change
        } else {
            // The result holds plain integers rather than float bits, which is why the two halves
            // below are read with toInt and not Float.fromBits.
            val pixelSize = roundToDeviceSize(newSize)
            val effects = edgeEffects
            effects.size = pixelSize
            val width = (pixelSize shr 32).toInt()
            val height = (pixelSize and 0xffffffffL).toInt()
            // Horizontal edges span the width, vertical edges span the height
            effects.topEffect?.setSize(width, height)
            effects.bottomEffect?.setSize(width, height)
            effects.leftEffect?.setSize(height, width)
            effects.rightEffect?.setSize(height, width)
            // The reverse effects get exactly the same sizes as their forward edges, so each pair
            // stays consistent after a resize.
            effects.topReverseEffect?.setSize(width, height)
            effects.bottomReverseEffect?.setSize(width, height)
            effects.leftReverseEffect?.setSize(height, width)
            effects.rightReverseEffect?.setSize(height, width)
        }
        if (!zeroSize && !sizeUnchanged) {
            releaseAll()
        }
    }

    /**
     * Unpacks both float halves, rounds each one and repacks them as integers. For example, 100.4f
     * by 200.6f becomes 100 and 201.
     */
    private fun roundToDeviceSize(size: Long): Long {
        val width = MathUtils.roundToInt(Float.fromBits((size shr 32).toInt()))
        val height = MathUtils.roundToInt(Float.fromBits((size and 0xffffffffL).toInt()))
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }

    /**
     * With an empty view size the caller's animation receives the whole velocity and no edge
     * absorbs anything. Otherwise edge consumption, animation and absorption run in that order.
     */
    suspend fun animateWithVelocity(velocity: Long, animate: suspend (PackedVelocity) -> PackedVelocity) {
        val effects = edgeEffects
        if (Sizes.isEmpty(viewSize)) {
            animate(PackedVelocity(velocity))
            return
        }
        val viewWidth = Float.fromBits((viewSize shr 32).toInt())
        val viewHeight = Float.fromBits((viewSize and 0xffffffffL).toInt())

        // Velocity taken up by edges that are currently stretched
        val consumedX =
            if (EdgeEffects.isStretched(effects.leftEffect) && PackedVelocity.x(velocity) < 0f) {
                // Only an edge that is already stretched, with velocity pointing along the same
                // sign test, takes velocity. The right and bottom branches negate the value going
                // in and coming out, so each consumed value keeps the sign of the original
                // velocity.
                EdgeEffectFling.consumeVelocity(
                    effects.getOrCreateLeftEffect(), PackedVelocity.x(velocity), viewWidth, density
                )
            } else if (EdgeEffects.isStretched(effects.rightEffect) && PackedVelocity.x(velocity) > 0f) {
                -EdgeEffectFling.consumeVelocity(
                    effects.getOrCreateRightEffect(), -PackedVelocity.x(velocity), viewWidth, density
                )
            } else {
                0f
            }
        val consumedY =
            if (EdgeEffects.isStretched(effects.topEffect) && PackedVelocity.y(velocity) < 0f) {
                EdgeEffectFling.consumeVelocity(
                    effects.getOrCreateTopEffect(), PackedVelocity.y(velocity), viewHeight, density
                )
            } else if (EdgeEffects.isStretched(effects.bottomEffect) && PackedVelocity.y(velocity) > 0f) {
                -EdgeEffectFling.consumeVelocity(
                    effects.getOrCreateBottomEffect(), -PackedVelocity.y(velocity), viewHeight, density
                )
            } else {
                0f
            }

        // A nonzero packed delta means some edge took velocity, so resetState is called to trigger
        // a redraw before the animation runs.
        val absorbDelta = VelocityPacking.pack(consumedX, consumedY)
        if (absorbDelta != 0L) {
            resetState()
        }

        // animate's return value is treated as the velocity it used up. For example, velocity (0,
        // -3000) with 1000 taken by the top edge leaves (0, -2000). If animate returns (0, -1500),
        // the remaining (0, -500) goes to the bottom edge.
        val remaining = PackedVelocity.minus(velocity, absorbDelta)
        val leftover = PackedVelocity.minus(remaining, animate(PackedVelocity(remaining)).packedValue)

        // Cleared before absorbEdges, so it is already false while the leftover velocity is being
        // applied.
        shouldAnimate = false
        absorbEdges(leftover)
    }

    fun resetState() {
        if (!enabled) return
        absorbState.value = Unit
    }

    /**
     * Maps the sign of each axis to one edge. Positive x goes to the left edge, negative x to the
     * right, positive y to the top and negative y to the bottom. Velocity is rounded to an int and
     * negated for right and bottom, so onAbsorb always receives a positive value. The method ends
     * by releasing every edge.
     */
    private fun absorbEdges(velocity: Long) {
        val effects = edgeEffects
        if (PackedVelocity.x(velocity) > 0f) {
            val leftEdge = effects.getOrCreateLeftEffect()
            val velocityX = MathUtils.roundToInt(PackedVelocity.x(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                leftEdge.onAbsorb(velocityX)
            } else {
                // Below API 31 only a finished effect absorbs
                if (leftEdge.isFinished) {
                    leftEdge.onAbsorb(velocityX)
                }
            }
        } else if (PackedVelocity.x(velocity) < 0f) {
            val rightEdge = effects.getOrCreateRightEffect()
            val velocityX = -MathUtils.roundToInt(PackedVelocity.x(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                rightEdge.onAbsorb(velocityX)
            } else {
                if (rightEdge.isFinished) {
                    rightEdge.onAbsorb(velocityX)
                }
            }
        }

        if (PackedVelocity.y(velocity) > 0f) {
            val topEdge = effects.getOrCreateTopEffect()
            val velocityY = MathUtils.roundToInt(PackedVelocity.y(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                topEdge.onAbsorb(velocityY)
            } else {
                if (topEdge.isFinished) {
                    topEdge.onAbsorb(velocityY)
                }
            }
        } else if (PackedVelocity.y(velocity) < 0f) {
            val bottomEdge = effects.getOrCreateBottomEffect()
            val velocityY = -MathUtils.roundToInt(PackedVelocity.y(velocity))
            if (Build.VERSION.SDK_INT >= 31) {
                bottomEdge.onAbsorb(velocityY)
            } else {
                if (bottomEdge.isFinished) {
                    bottomEdge.onAbsorb(velocityY)
                }
            }
        }

        releaseAll()
    }

    /**
     * Releases only the four forward effects; the reverse effects are left untouched.
     * needsInvalidation becomes true if any released effect is still unfinished, and in that case
     * resetState asks for a redraw.
     */
    fun releaseAll() {
        val effects = edgeEffects
        var needsInvalidation = false
        effects.topEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished
        }
        effects.bottomEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        effects.leftEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        effects.rightEffect?.let {
            it.onRelease()
            needsInvalidation = !it.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            resetState()
        }
    }

    /**
     * Returns the position divided by the view size on each axis, packed as float bits. The mask
     * clears both sign bits, so an unspecified half matches whatever its sign. For example,
     * position (50, 300) in a 200 by 600 view gives (0.25, 0.5), and an unspecified position gives
     * (0.5, 0.5).
     */
    fun getSizeRatio(): Long {
        var _size = size
        if ((0x7fffffff7fffffffL and _size) == 9205357640488583168L) {
            // Unspecified position falls back to the center of the view
            _size = SizeGeometry.center(viewSize)
        }
        val ratioX = Float.fromBits((_size shr 32).toInt()) / Float.fromBits((viewSize shr 32).toInt())
        val ratioY = Float.fromBits((_size and 0xffffffffL).toInt()) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        return (ratioX.toRawBits().toLong() shl 32) or (ratioY.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Returns true as soon as one forward edge has a nonzero distance. Below API 31 the distance
     * is always read as 0, so the result there is always false.
     */
    fun isOverscrolling(): Boolean {
        val effects = edgeEffects
        val top = effects.topEffect
        if (top != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0f) != 0f) {
            return true
        }
        val bottom = effects.bottomEffect
        if (bottom != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0f) != 0f) {
            return true
        }
        val left = effects.leftEffect
        if (left != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0f) != 0f) {
            return true
        }
        val right = effects.rightEffect
        if (right != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0f) != 0f) {
            return true
        }
        return false
    }

    /**
     * Turns the x delta into a fraction of the width, for example 20 px in a 200 px view gives
     * 0.1, and pulls the left edge at displacement 1 - ratioY. On API 31+ onPullDistance returns
     * the fraction actually used, which is scaled back to pixels. Below 31 the fraction is left
     * unchanged, so the full delta is reported as consumed.
     */
    fun calculateLeftDelta(deltaPx: Long): Float {
        val ratioY = Float.fromBits((getSizeRatio() and 0xffffffffL).toInt())
        val deltaBits = (deltaPx shr 32).toInt()
        var deltaScaleX = Float.fromBits(deltaBits) / Float.fromBits((viewSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateLeftEffect()
        val displacement = 1f - ratioY
        if (Build.VERSION.SDK_INT >= 31) {
            deltaScaleX = EdgeEffectApi31.onPullDistance(effect, deltaScaleX, displacement)
        } else {
            effect.onPull(deltaScaleX, displacement)
        }
        val consumed = Float.fromBits((viewSize shr 32).toInt()) * deltaScaleX
        // While the effect still holds a stretch the whole delta is consumed
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            consumed
        } else {
            Float.fromBits(deltaBits)
        }
    }

    /**
     * Mirrors calculateLeftDelta on the y axis, but it passes ratioX directly as the displacement
     * instead of 1 - ratioX.
     */
    fun calculateTopDelta(deltaPx: Long): Float {
        val ratioX = Float.fromBits((getSizeRatio() shr 32).toInt())
        val deltaBits = (deltaPx and 0xffffffffL).toInt()
        var deltaScaleY = Float.fromBits(deltaBits) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateTopEffect()
        if (Build.VERSION.SDK_INT >= 31) {
            deltaScaleY = EdgeEffectApi31.onPullDistance(effect, deltaScaleY, ratioX)
        } else {
            effect.onPull(deltaScaleY, ratioX)
        }
        val consumed = Float.fromBits((viewSize and 0xffffffffL).toInt()) * deltaScaleY
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            consumed
        } else {
            Float.fromBits(deltaBits)
        }
    }

    /**
     * A negative x delta becomes a positive pull on the right edge, and the consumed amount is
     * negated back to the sign of the delta. For example, -20 px in a 200 px view gives a pull of
     * 0.1 and, if fully used, a return of -20.
     */
    fun calculateRightDelta(deltaPx: Long): Float {
        val ratioY = Float.fromBits((getSizeRatio() and 0xffffffffL).toInt())
        val deltaBits = (deltaPx shr 32).toInt()
        val deltaScaleX = Float.fromBits(deltaBits) / Float.fromBits((viewSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateRightEffect()
        var pullFraction = -deltaScaleX
        if (Build.VERSION.SDK_INT >= 31) {
            pullFraction = EdgeEffectApi31.onPullDistance(effect, pullFraction, ratioY)
        } else {
            effect.onPull(pullFraction, ratioY)
        }
        val consumed = Float.fromBits((viewSize shr 32).toInt()) * -pullFraction
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            consumed
        } else {
            Float.fromBits(deltaBits)
        }
    }

    /**
     * Same sign handling as calculateRightDelta, applied to the y axis and the bottom edge, with
     * displacement 1 - ratioX.
     */
    fun calculateBottomDelta(deltaPx: Long): Float {
        val ratioX = Float.fromBits((getSizeRatio() shr 32).toInt())
        val deltaBits = (deltaPx and 0xffffffffL).toInt()
        val deltaScaleY = Float.fromBits(deltaBits) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateBottomEffect()
        var pullFraction = -deltaScaleY
        val displacement = 1f - ratioX
        if (Build.VERSION.SDK_INT >= 31) {
            pullFraction = EdgeEffectApi31.onPullDistance(effect, pullFraction, displacement)
        } else {
            effect.onPull(pullFraction, displacement)
        }
        val consumed = Float.fromBits((viewSize and 0xffffffffL).toInt()) * -pullFraction
        return if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) {
            consumed
        } else {
            Float.fromBits(deltaBits)
        }
    }
}
