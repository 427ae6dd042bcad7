/*
 * The rows MissionListRenderer puts in a lazy list: segments of a grouped mission timeline (a
 * group whose first segment has kind 1 gets a header), the header row and the group's row. No
 * screen builds the renderer, so the rows only show what they carry as text.
 */
package unnamed

import androidx.compose.material3.Text

class MissionSegment(@JvmField val kind: Int, @JvmField val id: Any?)

/** The header of group index: its entry in extras. */
class RowBuilder(private val index: Int, private val extras: List<*>) : o32 {
    override fun d(first: Any?, second: Any?, third: Any?): Any? {
        Text(extras.getOrNull(index)?.toString() ?: "")
        return kotlin.Unit
    }
}

/** A group's row: one line per segment id; the timing values are kept for the row's callers. */
class RowContent(
    private val segments: List<*>, @JvmField val onSelect: OneArgFunction, @JvmField val limit: Int?, @JvmField val startTime: Long,
    @JvmField val enabled: Boolean, @JvmField val endTime: Int?, @JvmField val interval: Long, @JvmField val ratio: Float,
) : o32 {
    override fun d(first: Any?, second: Any?, third: Any?): Any? {
        for (s in segments) Text((s as MissionSegment).id.toString())
        return kotlin.Unit
    }
}
