/*
 * Stand-ins for Compose's Dp and TextUnit. A TextUnit is packed as unnamed.g77 does (0 is
 * unspecified), so Kotlin and Java callers pass the same longs.
 */
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

@JvmInline
value class TextUnit(val packed: Long) {
    val value: Float get() = unnamed.g77.value(packed)

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

val Int.sp: TextUnit get() = TextUnit(unnamed.g77.a(toFloat()))
val Double.sp: TextUnit get() = TextUnit(unnamed.g77.a(toFloat()))
val Float.sp: TextUnit get() = TextUnit(unnamed.g77.a(this))
