/* Stand-in for Compose's Arrangement object (unnamed.Arrange does the placing). */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import unnamed.Arrange

/**
 * Each arrangement is an Arrange of a placing mode and a gap: spacedBy passes its dp value, and
 * every constant passes zero.
 */
object Arrangement {
    interface Horizontal : unnamed.wq

    interface Vertical : unnamed.xq

    interface HorizontalOrVertical : Horizontal, Vertical

    @JvmField val Start: Horizontal = Arrange(Arrange.START, 0f)
    @JvmField val End: Horizontal = Arrange(Arrange.END, 0f)
    @JvmField val Top: Vertical = Arrange(Arrange.START, 0f)
    @JvmField val Bottom: Vertical = Arrange(Arrange.END, 0f)
    @JvmField val Center: HorizontalOrVertical = Arrange(Arrange.CENTER, 0f)
    @JvmField val SpaceBetween: HorizontalOrVertical = Arrange(Arrange.BETWEEN, 0f)
    @JvmField val SpaceEvenly: HorizontalOrVertical = Arrange(Arrange.EVENLY, 0f)
    @JvmField val SpaceAround: HorizontalOrVertical = Arrange(Arrange.AROUND, 0f)

    fun spacedBy(space: Dp): HorizontalOrVertical = Arrange(Arrange.SPACED, space.value)
}
