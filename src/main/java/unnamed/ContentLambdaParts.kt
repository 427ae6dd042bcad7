/*
 * The app's pieces that ContentLambda's composable kinds build: the icon button's click (i6), the
 * ComposableSingletons icons (dl6/wl6) and the mission list item's slots (kg3).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon

/** Kind 0: the counter's add button steps the captured count by one. */
class i6 internal constructor(private val item: k14, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        item.i(item.g() + 1)
        return kotlin.Unit
    }
}

/** ComposableSingletons of ContentLambda: f the add icon (kind 1), b the calendar's Today icon (kind 3). */
open class dl6 {
    companion object {
        @JvmField val f: Any = { _: Any?, _: Any? -> Icon(Icons.Default.Add, contentDescription = null) }
        @JvmField val b: Any = { _: Any?, _: Any? -> Icon(Icons.Default.DateRange, contentDescription = null) }
    }
}

class wl6 : dl6()

/** A mission type's list item: kind 0 is its title (the headline); the supporting and leading slots stay empty. */
class kg3(private val status: MissionStatus, private val kind: Byte) : m32 {
    override fun m(first: Any?, second: Any?): Any? =
        if (kind == 0.toByte()) ItemContentLambdas(status, kind).m(first, second) else kotlin.Unit
}
