/*
 * Stand-in for Compose's Color: the packed long Compose uses (an sRGB colour is its ARGB in the
 * high 32 bits; 16 is Unspecified), boxed. unnamed.dq0 is the short name of the same box.
 */
package androidx.compose.ui.graphics

open class Color protected constructor(@JvmField val value: Long, @Suppress("UNUSED_PARAMETER") packed: Boolean) {
    fun copy(alpha: Float): Color = unnamed.dq0(unnamed.dq0.b(value, alpha))

    /** The ARGB int Android draws with. */
    fun toArgb(): Int = unnamed.dq0.argb(value)

    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Color(#" + Integer.toHexString(toArgb()) + ")"

    companion object {
        @JvmField val Transparent: Color = unnamed.dq0(0L)
        @JvmField val Black: Color = unnamed.dq0(unnamed.dq0.pack(0xFF000000.toInt()))
        @JvmField val White: Color = unnamed.dq0(unnamed.dq0.pack(-1))
        @JvmField val Unspecified: Color = unnamed.dq0(16L)
    }
}

/** Color from ARGB bits, as in Color(0xFFC9A227). */
fun Color(argb: Long): Color = unnamed.dq0(unnamed.dq0.pack(argb.toInt()))

fun Color(argb: Int): Color = unnamed.dq0(unnamed.dq0.pack(argb))
