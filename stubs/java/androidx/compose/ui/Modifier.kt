/*
 * Stand-in for Compose's Modifier: an ordered list of elements (unnamed.ModEl) that change a
 * node's layout, drawing or input. The companion is the empty modifier.
 */
package androidx.compose.ui

interface Modifier {
    fun elements(): List<Any>

    infix fun then(other: Modifier): Modifier

    companion object : Modifier {
        override fun elements(): List<Any> = emptyList()

        override fun then(other: Modifier): Modifier = other
    }
}
