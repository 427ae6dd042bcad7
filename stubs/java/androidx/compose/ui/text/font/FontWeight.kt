/* Stand-in for Compose's FontWeight (100..900); unnamed.xz1 is its short name. */
package androidx.compose.ui.text.font

/**
 * Takes any Int here; Compose's FontWeight throws outside 1..1000.
 */
open class FontWeight(@JvmField val weight: Int) {
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight

    override fun hashCode(): Int = weight

    companion object {
        @JvmField val Light = FontWeight(300)
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}
