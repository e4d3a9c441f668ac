/*
 * Wraps a BigDecimal for decimal arithmetic on Double values; each operator returns a new
 * instance, and Double operands are first wrapped through the same string-based conversion.
 */
package com.welbezo.shared.core

import java.math.BigDecimal
import java.math.BigInteger

class PreciseDouble {
    val bigDecimal: BigDecimal

    /**
     * Going through the Double's string keeps 0.1 as exactly 0.1 instead of its longer binary
     * expansion.
     */
    constructor(double: Double) {
        bigDecimal = BigDecimal(double.toString())
    }

    constructor(bigDecimal: BigDecimal) : this(bigDecimal.toString().toDouble())

    /**
     * The quotient is cut to 100 decimal places, rounding toward negative infinity.
     */
    operator fun div(other: PreciseDouble) = PreciseDouble(
        bigDecimal.divide(
            other.bigDecimal,
            100,
            java.math.RoundingMode.FLOOR
        )
    )

    operator fun minus(other: PreciseDouble) = PreciseDouble(bigDecimal.subtract(other.bigDecimal))
    operator fun plus(other: PreciseDouble) = PreciseDouble(bigDecimal.add(other.bigDecimal))
    operator fun times(other: PreciseDouble) =
        PreciseDouble(bigDecimal.multiply(other.bigDecimal))

    operator fun div(other: Double) = this.div(PreciseDouble(other))
    operator fun minus(other: Double) = this.minus(PreciseDouble(other))
    operator fun plus(other: Double) = this.plus(PreciseDouble(other))
    operator fun times(other: Double) = this.times(PreciseDouble(other))

    fun asString(): String {
        // stripTrailingZeros doesn't handle 0 properly
        val bigDecimal = if (bigDecimal.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            // Non-zero values drop trailing zeros: 2.50 prints "2.5", and 100, stripped to 1E+2,
            // still prints "100" through toPlainString.
            bigDecimal.stripTrailingZeros()
        }
        return bigDecimal
            .toPlainString()
    }

    fun toDouble() = bigDecimal.toString().toDouble()

    /**
     * Example: 2.345 with HALF_UP at scale 2 gives 2.35.
     */
    fun round(mode: PreciseRoundingMode, scale: Int) = PreciseDouble(bigDecimal.setScale(scale, mode.roundingMode))
}
