/*
 * Formats Double, Float, Int and Long amounts as dollar strings and parses typed currency text
 * back into cents or plain numbers. Most formatting paths round to two places with
 * setScaleRoundingHalfUp or setScaleRoundingHalfDown, group digits through formatToBigNumber,
 * prepend "$" and can drop a trailing ".00". Parsing works the other way, stripping "$", "," and
 * "." so the remaining digits form a cent count.
 */
package com.welbezo.shared.core.extensions

import com.welbezo.shared.core.PreciseDouble
import com.welbezo.shared.core.PreciseRoundingMode
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

fun Double.formatToCurrency(truncateZeros: Boolean = false, roundDown: Boolean = false): String {
    return "\$${this.toCurrencyString(roundDown)}".let {
        if (truncateZeros) it.truncateCurrencyZeroes() else it
    }
}

fun Double.formatToCurrencyTruncated(): String {
    // Rounding to cents first decides the branch, so 99.999 becomes 100.0 and is shown as whole
    // dollars.
    val roundedDouble = (this * 100).roundToLong() / 100.0

    // The "+" marks a value that the abbreviation hides. For 1234.56 the symbol is "+" and the
    // result is "$1k+", while 1000.0 gives "$1k".
    val symbol = if (
        (roundedDouble >= 100 && roundedDouble % 1 != 0.0) ||
        (roundedDouble >= 1000 && roundedDouble % 1000 != 0.0) ||
        (roundedDouble >= 1000000 && roundedDouble % 1000000 != 0.0) ||
        (roundedDouble >= 1000000000 && roundedDouble % 1000000000 != 0.0)
    ) "+" else ""

    return when {
        roundedDouble >= 1000000000 -> "\$${floor(roundedDouble / 1000000000).roundToLong()}b$symbol"
        roundedDouble >= 1000000 -> "\$${floor(roundedDouble / 1000000).roundToLong()}m$symbol"
        roundedDouble >= 1000 -> "\$${floor(roundedDouble / 1000).roundToLong()}k$symbol"
        roundedDouble >= 100 -> "\$${floor(roundedDouble).roundToLong()}$symbol"
        (roundedDouble % 1 == 0.0) -> "\$${floor(roundedDouble).roundToLong()}"
        else -> "\$${(roundedDouble * 100.0).roundToLong() / 100.0}"
            .let { if (it.substringAfter(".").length == 1) "${it}0" else it }
    }
}

fun Double.formatToPrefixedCurrency(truncateZeros: Boolean = false): String {
    // The sign is removed from the digits and placed before "$", so -12.5 gives "-$12.50" and zero
    // gets no sign.
    val unPrefixedValue = this.toCurrencyString().replace("-", "")
    return if (this == 0.0) {
        "\$$unPrefixedValue"
    } else {
        if (this < 0) {
            "-\$$unPrefixedValue"
        } else {
            "+\$$unPrefixedValue"
        }.let {
            if (truncateZeros) it.truncateCurrencyZeroes() else it
        }
    }
}

fun Double.formatToQuickBetIncrementDisplay(): String {
    // Branch order matters. Values below 0.1 or above 9,000,000 return a bare "+$", 2,500,000
    // gives "+$2.5m" and 250,000 gives "+$250k".
    return when {
        this < 0.1 -> "+\$"
        this > 9000000.0 -> "+\$"
        this < 100.0 -> "+${this.formatToCurrency(truncateZeros = true)}"
        this >= 1000000.0 -> "+\$${(this / 100000).toInt() / 10.0}m"
        this >= 100000.0 -> "+\$${this.toInt() / 1000}k"
        this >= 1000.0 -> "+\$${this.toInt()}"
        this >= 100.0 -> "+${this.formatToUnroundedCurrencyNoDecimals()}"
        else -> "+\$"
    }
}

fun Double.formatToUnroundedCurrencyNoDecimals() = this.formatToCurrency().removeDecimalValues()

/**
 * Rounds to whole dollars with ties going down before formatting.
 */
fun Double.formatToCurrencyNoDecimals() = this.setScaleRoundingHalfDown(0).formatToCurrency().removeTrailingZeros().removeHangingDecimals()


/**
 * With roundDown, ties round down rather than being floored. For 2.125, half-down gives "2.12" and
 * half-up gives "2.13".
 */
fun Double.toCurrencyString(roundDown: Boolean = false) =
    if (roundDown) {
        this.setScaleRoundingHalfDown(2)
    } else {
        this.setScaleRoundingHalfUp(2)
    }.formatToBigNumber()

/**
 * The digits left after stripping are read as cents, so "1,234" gives "$12.34". Non-numeric or
 * overflowing input gives "".
 */
fun String.formatToCurrencyInput(
    maxLength: Int = this.length
) = this
    .take(maxLength)
    .removeCurrencyCharacters()
    .toIntOrNull()?.centsToDollarString() ?: ""

//Use to count cents and only grab 2 values after decimal
fun String.centsValue(
    truncateCentFractions: Boolean = true,
    fixSingleDigitDecimal: Boolean = true,
    fixEmptyDecimal: Boolean = true
): Long {
    // Pads or cuts the fraction to two digits so that removing separators leaves cents. "12"
    // becomes 1200, "12.5" becomes 1250 and "12.345" becomes 1234. If a padding flag is off, "12"
    // counts as 12 cents.
    var formattedValue = when (
        this.split(".").getOrNull(1)?.length
    ) {
        null -> {
            if (fixEmptyDecimal) {
                "$this.00"
            } else {
                this
            }
        }
        0 -> {
            if (fixEmptyDecimal) {
                "${this}00"
            } else {
                this
            }
        }
        1 -> {
            if(fixSingleDigitDecimal){
                "${this}0"
            } else {
                this
            }
        }
        2 -> this
        else -> {
            if (truncateCentFractions) {
                val splitNumber: List<String> = this.split(".")
                "${splitNumber[0]}.${splitNumber[1].slice(0..1)}"
            } else {
                this
            }
        }
    }

    formattedValue = formattedValue.replace(Regex("""[$,.]"""), "")
    // Unparsable text yields 0.
    return formattedValue.toLongOrNull() ?: 0
}

fun String.formatAmountToDecimalString(): String {
    // Minus signs are dropped too, so "$-1,234.5" becomes "1234.5".
    val replaceSymbols = Regex(pattern = "[^0-9\\.]")
    return this.replace(replaceSymbols, replacement = "")
}

fun String.removeCurrencyFormat(): String {
    return this.replace(",", "")
}

fun String.truncateCurrencyZeroes() = if (this.endsWith(".00")) {
    removeSuffix(".00")
} else {
    this
}

fun String.removeCurrencyCharacters(): String {
    return this
        .replace("$", "")
        .replace(",", "")
        .replace(".", "")
}

fun Double.roundToValidCurrency(): Double {
    // Grouping commas are removed so the rounded string parses back as a Double.
    return toCurrencyString()
        .replace(",", "")
        .toDoubleOrNull() ?: 0.0
}

fun Int.centsToDollarString(): String {
    return (this.toDouble() / 100).formatToCurrency()
}

fun Long.centsToDollarString(): String {
    return (this.toDouble() / 100).formatToCurrency()
}

fun Float.formatToCurrencyFloat(truncateZeros: Boolean = false) = this.toDouble().formatToCurrency().let {
    if (truncateZeros) it.truncateCurrencyZeroes() else it
}

fun Float.formatToCurrencyTruncatedFloat() = this.toDouble().formatToCurrencyTruncated()

fun Float.formatToQuickBetIncrementDisplayFloat() = this.toDouble().formatToQuickBetIncrementDisplay()

fun PreciseDouble.roundToValidCurrency(): Double {
    return this
        .round(PreciseRoundingMode.HALF_UP, scale = 2)
        .toDouble()
        .formatToBigNumber()
        .replace(",", "")
        .toDoubleOrNull() ?: 0.0
}
