// Stand-ins for kotlin Pair and Triple under decompiled names whose callers read the parts as fields.
package unnamed

data class y04(@JvmField val X: Any?, @JvmField val Y: Any?)

data class hx5(@JvmField val X: Any?, @JvmField val Y: Any?, @JvmField val Z: Any?)

data class Pair2(@JvmField val first: Any?, @JvmField val second: Any?)

data class Trio(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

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
