/*
 * Offers overflow-aware Long helpers: an add that throws on overflow, a multiply that saturates, a
 * binary gcd and a division with a chosen RoundingMode. All are stateless functions in the
 * companion object. It also holds a converter from MutableBounds to Bounds and a sequential runner
 * for a collection of Task.
 */
package unnamed

import java.math.RoundingMode
import kotlin.math.min

/**
 * A class for arithmetic on values of the primitive [Long] type.
 */
abstract class LongArithmetic {
    companion object {
        /**
         * Returns the sum of `a` and `b`, provided it does not overflow.
         *
         * @throws ArithmeticException if `a + b` overflows in signed `long` arithmetic
         */
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Overflow can happen only when a and b share a sign and the result's sign differs
            // from a's. A negative aa means the signs differ, and a non-negative bb means the
            // result kept a's sign. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, where
            // aa >= 0 and bb < 0, so it throws.
            val aa = a xor b
            val bb = a xor result

            val b1 = aa < 0
            val b2 = bb >= 0

            if (b1 || b2) {
                return result
            }

            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        /**
         * Returns `p * q`, provided it does not overflow, and saturates at `Long.MAX_VALUE` or `Long.MIN_VALUE` if it does.
         */
        fun saturatedMultiply(p: Long, q: Long): Long {
            // more than 65 leading zeros and ones in total means the product can't overflow
            val pLeading = p.countLeadingZeroBits() + p.inv().countLeadingZeroBits()
            val qLeading = q.countLeadingZeroBits() + q.inv().countLeadingZeroBits()
            // For p = q = 2^32, each side counts 31, so the sum of 62 is below 64 and the true
            // product 2^64 cannot fit, giving Long.MAX_VALUE.
            val leadingSum = pLeading + qLeading

            if (leadingSum > 65) {
                return p * q
            }
            // This is Long.MAX_VALUE when p and q share a sign and wraps to Long.MIN_VALUE when
            // they differ, matching the sign of the true product.
            val min = Long.MAX_VALUE + ((p xor q) ushr 63)
            if (leadingSum < 64 || (p < 0 && q == Long.MIN_VALUE)) {
                return min
            }
            val prod = p * q
            // With 64 or 65 leading bits the product may or may not fit, so the division
            // round-trip decides.
            return if (p == 0L || prod / p == q) {
                prod
            } else {
                min
            }
        }

        fun copy(bounds: MutableBounds) = Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom)

        /**
         * Returns the greatest common divisor of `a, b`. Returns `0` if
         * `a == 0 && b == 0`.
         */
        fun gcd(a: Long, b: Long): Long {
            var a = a
            var b = b
            MathChecks.requireNonNegative(a, "a")
            MathChecks.requireNonNegative(b, "b")

            if (a == 0L) {
                return b
            } else if (b == 0L) {
                return a
            }

            // Worked through gcd(12, 18): a becomes 3 with aTwos = 2 and b becomes 9 with bTwos =
            // 1; one pass gives b = 3 and a = 6 shr 1 = 3, so the result is 3 shl 1 = 6.
            val aTwos: Int = a.countTrailingZeroBits()
            a = a shr aTwos // divide out all 2s
            val bTwos: Int = b.countTrailingZeroBits()
            b = b shr bTwos
            while (a != b) { // both a, b are odd
                val delta = a - b // could be negative

                val minDeltaOrZero = delta and (delta shr (Long.SIZE_BITS - 1))
                // equivalent to (delta < 0) ? delta : 0 but branchless.

                // abs(delta), which is even
                val diff = delta - minDeltaOrZero - minDeltaOrZero

                val b2 = b + minDeltaOrZero
                b = b2 // min(a, b)

                a = diff shr diff.countTrailingZeroBits()
            }
            return a shl min(aTwos, bTwos)
        }

        /**
         * Returns `p` divided by `q`, rounded with the given [RoundingMode].
         */
        fun divide(p: Long, q: Long, mode: RoundingMode): Long {
            // Kotlin division truncates toward zero, so div is the DOWN result and rem carries the
            // sign of p; q = 0 throws ArithmeticException here.
            var div = p / q
            val rem = p - q * div
            if (rem == 0L) return div

            // 1 if p and q have the same sign, -1 otherwise
            val signum = 1 or (p xor q).shr(Long.SIZE_BITS - 1).toInt()
            // For divide(-7, 2, FLOOR), div is -3, rem is -1 and signum is -1, so the increment is
            // -1 and the result is -4. For divide(7, 2, HALF_EVEN), the remainder sits exactly at
            // half and div is the odd 3, so the result rounds to 4.
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    MathChecks.requireRoundingUnnecessary(rem == 0L)
                    0
                }
                RoundingMode.DOWN -> 0
                RoundingMode.UP -> signum
                RoundingMode.CEILING -> if (signum > 0) 1 else 0
                RoundingMode.FLOOR -> if (signum < 0) -1 else 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem: Long = kotlin.math.abs(rem)
                    val cmpRemToHalfDivisor: Long = absRem - (kotlin.math.abs(q) - absRem)
                    // subtracting two nonnegative longs can't overflow
                    // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                    if (cmpRemToHalfDivisor == 0L) { // exactly on the half mark
                        if (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)) {
                            signum // round away from zero
                        } else {
                            0
                        }
                    } else if (cmpRemToHalfDivisor > 0) { // closer to the higher value
                        signum
                    } else { // closer to the lower value
                        0
                    }
                }
                else -> throw AssertionError()
            }
            div += increment.toLong()
            return div
        }

        /**
         * Calls run on each task one after another in iteration order; an exception thrown by one
         * task stops the rest.
         */
        suspend fun Collection<Task>.runAll() {
            forEach { it.run() }
        }
    }
}
