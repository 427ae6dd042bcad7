/*
 * The app's pieces that ContentLambda's composable kinds build: the icon button's click (CountIncrement),
 * the icons (ContentLambdaIcons) and the mission list item's slots (MissionTypeItemSlot).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon

/** Kind 0: the counter's add button steps the captured count by one. */
class CountIncrement internal constructor(private val item: k14, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        item.i(item.g() + 1)
        return kotlin.Unit
    }
}

/** Icons of ContentLambda: the add icon (kind 1) and the calendar's Today icon (kind 3). */
class ContentLambdaIcons {
    companion object {
        @JvmField val add: Any = { _: Any?, _: Any? -> Icon(Icons.Default.Add, contentDescription = null) }
        @JvmField val today: Any = { _: Any?, _: Any? -> Icon(Icons.Default.DateRange, contentDescription = null) }
    }
}

/** A mission type's list item: kind 0 is its title (the headline); the supporting and leading slots stay empty. */
class MissionTypeItemSlot(private val status: MissionStatus, private val kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? =
        if (kind == 0.toByte()) ItemContentLambdas(status, kind).m(first, second) else kotlin.Unit
}
