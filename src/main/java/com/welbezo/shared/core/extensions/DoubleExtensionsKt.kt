/*
 * Provides Double helpers for padding odds text, defaulting nulls, division that returns null on a
 * zero divisor, and scale rounding in several modes. Each rounding mode multiplies by 10^scale,
 * rounds to a whole number in that mode, and divides back.
 */
package com.welbezo.shared.core.extensions

import com.welbezo.shared.core.PreciseDouble

fun Double.decimalOddsDisplay() = PreciseDouble(this).decimalOddsDisplay()
fun PreciseDouble.decimalOddsDisplay() = this.asString().decimalOddsDisplay()
@Suppress("NAME_SHADOWING")
private fun String.decimalOddsDisplay(): String {
    var decimalDouble = this
    decimalDouble = if (!decimalDouble.contains(".")) {
        "$decimalDouble.00"
    } else if (decimalDouble.substringAfter(".").length == 1) {
        "${decimalDouble}0"
    } else {
        decimalDouble
    }
    return decimalDouble
}

const val DEFAULT_DOUBLE_FOR_ANALYTICS = "0.0"

fun Float.toCoreDouble(): Double {
    // Going through the string avoids widening noise, so 0.1f gives 0.1 instead of
    // 0.10000000149011612.
    return this.toString().toDouble()
}

fun Double.toCoreFloat(): Float {
    return this.toString().toFloat()
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Double?.orMax(ignoringZero: Boolean = false): Double {
    // A null value, or zero when ignoringZero is set, becomes Double.MAX_VALUE.
    return ((if (ignoringZero && (this == 0.0)) null else this) ?: Double.MAX_VALUE)
}

fun Double?.toStringOrZero(): String {
    return this?.toString() ?: DEFAULT_DOUBLE_FOR_ANALYTICS
}

/**
 * Allows proper divide by zero handling that returns `null`
 */
infix fun Double.safeDivide(other: Double): Double? {
    return when (other) {
        0.0 -> null
        else -> {
            this / other
        }
    }
}

fun Double.cleanPrecisionLoss(): Double {
    // Twelve places are enough to turn 0.30000000000000004 into 0.3.
    return setScaleRoundingHalfUp(scale = 12)
}

// Only strips a trailing ".0…" fraction; does not round to two decimals
fun Double.formatTo2Decimals(): String {
    // "5.0" becomes "5", while "5.25" stays unchanged.
    return this.toString().replace("""(\.0+)?$""".toRegex(), "")
}

fun Double.setScaleRoundingHalfEven(scale: Int): Double {
    // Math.rint sends ties to the even neighbour, so 0.125 at scale 2 gives 12.5, which becomes
    // 12, so the result is 0.12.
    return Math.rint(Math.pow(10.0, scale.toDouble()) * this) / Math.pow(10.0, scale.toDouble())
}

fun Double.setScaleRoundingFloor(scale: Int): Double {
    return Math.floor(Math.pow(10.0, scale.toDouble()) * this) / Math.pow(10.0, scale.toDouble())
}

fun Double.setScaleRoundingCeiling(scale: Int): Double {
    return Math.ceil(Math.pow(10.0, scale.toDouble())*this) / Math.pow(10.0, scale.toDouble())
}

fun Double.setScaleRoundingHalfUp(scale: Int): Double {
    val value: Double = Math.pow(10.0, scale.toDouble()) * this
    val floorValue = Math.floor(value)
    // Ties go toward positive infinity, so 12.5 becomes 13 and -12.5 becomes -12.
    val newValue = if (value < floorValue + 0.5) floorValue else floorValue + 1
    return newValue / Math.pow(10.0, scale.toDouble())
}

fun Double.setScaleRoundingHalfDown(scale: Int): Double {
    val value: Double = Math.pow(10.0, scale.toDouble()) * this
    val floorValue = Math.floor(value).toLong()
    // The comparison is strict, so an exact tie stays at the floor.
    return if (value > floorValue + 0.5) {
        (floorValue + 1) / Math.pow(10.0, scale.toDouble())
    } else {
        floorValue.toDouble() / Math.pow(10.0, scale.toDouble())
    }
}

fun Double.setScaleRoundingUp(scale: Int): Double {
    return if (this > 0) {
        this.setScaleRoundingCeiling(scale)  // round away from zero for positive numbers
    } else {
        this.setScaleRoundingFloor(scale) // round away from zero for negative numbers
    }
}

fun Double.setScaleRoundingDown(scale: Int): Double {
    return if (this < 0) {
        this.setScaleRoundingCeiling(scale)  // round toward zero for negative numbers
    } else {
        this.setScaleRoundingFloor(scale) // round toward zero for positive numbers
    }
}
