/* Stand-in for Compose's Alignment: bias alignments (unnamed.AxisBias, EdgeBias, PointBias). */
package androidx.compose.ui

import unnamed.AxisBias
import unnamed.EdgeBias
import unnamed.PointBias

interface Alignment : unnamed.BoxAlign {
    interface Horizontal : unnamed.HorizontalAlign

    interface Vertical : unnamed.VerticalAlignment

    /**
     * Compose also offers TopEnd, BottomStart and BottomEnd, which this stub lacks.
     */
    companion object {
        @JvmField val TopStart: Alignment = PointBias(-1f, -1f)
        @JvmField val TopCenter: Alignment = PointBias(0f, -1f)
        @JvmField val Center: Alignment = PointBias(0f, 0f)
        @JvmField val CenterStart: Alignment = PointBias(-1f, 0f)
        @JvmField val CenterEnd: Alignment = PointBias(1f, 0f)
        @JvmField val BottomCenter: Alignment = PointBias(0f, 1f)
        @JvmField val Start: Horizontal = AxisBias(-1f)
        @JvmField val CenterHorizontally: Horizontal = AxisBias(0f)
        @JvmField val End: Horizontal = AxisBias(1f)
        @JvmField val Top: Vertical = EdgeBias(-1f)
        @JvmField val CenterVertically: Vertical = EdgeBias(0f)
        @JvmField val Bottom: Vertical = EdgeBias(1f)
    }
}
