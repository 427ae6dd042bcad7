// Stand-ins for kotlin Pair and Triple under short names whose callers read the parts as fields.
package unnamed

open class y04(@JvmField val X: Any?, @JvmField val Y: Any?) {
    override fun equals(other: Any?) = other is y04 && X == other.X && Y == other.Y
    override fun hashCode() = 31 * X.hashCode() + Y.hashCode()
    override fun toString() = "($X, $Y)"
}

open class hx5(@JvmField val X: Any?, @JvmField val Y: Any?, @JvmField val Z: Any?) {
    override fun equals(other: Any?) = other is hx5 && X == other.X && Y == other.Y && Z == other.Z
    override fun hashCode() = 31 * (31 * X.hashCode() + Y.hashCode()) + Z.hashCode()
    override fun toString() = "($X, $Y, $Z)"
}

/** The same Pair (y04) where callers read its parts as first and second. */
class Duo(@JvmField val first: Any?, @JvmField val second: Any?) : y04(first, second)

/** The same Triple (hx5) where callers read its parts as first, second and third. */
class Trio(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : hx5(first, second, third)

/** kotlinx-datetime Instant (seconds and nanos), as java.time.Instant, whose range it shares. */
class EpochInstant(epochSeconds: Long, nanosecondsOfSecond: Int) {
    @JvmField val instant: java.time.Instant = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

    /** Milliseconds since the epoch, saturating at the Long range as kotlinx-datetime does. */
    fun toEpochMillis(): Long = try {
        instant.toEpochMilli()
    } catch (e: ArithmeticException) {
        if (instant.epochSecond > 0) Long.MAX_VALUE else Long.MIN_VALUE
    }

    override fun equals(other: Any?) = other is EpochInstant && other.instant == instant

    override fun hashCode() = instant.hashCode()

    override fun toString() = instant.toString()

    companion object {
        @JvmField val MIN = EpochInstant(java.time.Instant.MIN.epochSecond, 0)
        @JvmField val MAX = EpochInstant(java.time.Instant.MAX.epochSecond, 999_999_999)
    }
}

/** kotlin.text.Regex as the typed mission's normalising pattern. */
class TextPattern(pattern: String) {
    @JvmField val regex = Regex(pattern)

    fun replace(input: CharSequence, replacement: String) = regex.replace(input, replacement)
}
