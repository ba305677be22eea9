// Stand-in for the client runtime's Instant, handed on to java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

class Instant private constructor(private val value: java.time.Instant) {
    val epochSeconds: Long
        get() = value.epochSecond

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /** ISO-8601, as 2021-06-12T00:13:09.123Z. */
    override fun toString(): String = value.toString()

    companion object {
        /** Takes seconds written whole, with a fraction or in exponent form, keeping the fraction. */
        fun fromEpochSeconds(str: String): Instant {
            val seconds = BigDecimal(str)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
        }
    }
}
