package com.welbezo.shared.odds.domain.usecase

import com.welbezo.shared.accountpreferences.domain.OddsDisplayType
import com.welbezo.shared.core.PreciseDouble
import com.welbezo.shared.core.PreciseRoundingMode
import com.welbezo.shared.core.extensions.cleanPrecisionLoss
import com.welbezo.shared.core.extensions.decimalOddsDisplay
import com.welbezo.shared.core.extensions.safeDivide
import com.welbezo.shared.core.extensions.setScaleRoundingDown
import com.welbezo.shared.core.extensions.setScaleRoundingHalfUp
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode.DOWN
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode.DOWN_POSITIVE_AMERICAN
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode.HALF_UP
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToLong
import kotlin.math.truncate

/**
 * Output depends on runtime config. preciseDoubleEnabled selects the arithmetic, and
 * oddsRoundingConfig.mode selects the rounding direction.
 */
internal class DefaultConvertOddsUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : ConvertOddsUseCase {

    override operator fun invoke(
        oddsDecimal: Double,
        displayType: OddsDisplayType,
    ): String {
        return when (displayType) {
            OddsDisplayType.DECIMAL -> {
                convertToDecimal(oddsDecimal = oddsDecimal)
            }
            OddsDisplayType.FRACTIONAL -> {
                // Fractional odds show profit per unit staked, so 1 is subtracted first. For
                // example, decimal 2.5 becomes 1.5, which gives "3/2".
                decimalToRational(decimalOdds = oddsDecimal - 1)
            }
            OddsDisplayType.AMERICAN -> {
                convertToAmerican(decimalOdds = oddsDecimal)
            }
        }
    }

    override fun americanToDecimal(american: Long): Double {
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleAmericanToDecimal(american)
        } else {
            doubleAmericanToDecimal(american)
        }
    }

    private fun convertToAmerican(decimalOdds: Double): String {
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleConvertToAmerican(decimalOdds)
        } else {
            doubleConvertToAmerican(decimalOdds)
        }
    }

    private fun convertToDecimal(oddsDecimal: Double): String {
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleConvertToDecimal(oddsDecimal)
        } else {
            doubleConvertToDecimal(oddsDecimal)
        }
    }

    // region preciseDouble odds conversion
    private fun preciseDoubleAmericanToDecimal(american: Long): Double {
        val decimalPrecise: PreciseDouble =
            when {
                // For positive values, +150 gives 1 + 1.5 = 2.5. For negative values, −200 gives 1
                // − (100 / −200) = 1.5. Zero maps to 1.0.
                american > 0 -> PreciseDouble(1.0) + (PreciseDouble(american.toDouble()) / 100.0)
                american < 0 -> PreciseDouble(1.0) - (PreciseDouble(100.0) / american.toDouble())
                else -> PreciseDouble(1.0)
            }

        // Here DOWN_POSITIVE_AMERICAN behaves like DOWN because the result is decimal odds, not an
        // American price.
        val roundingMode: PreciseRoundingMode =
            when (featureConfigDomainActions.configurations.oddsRoundingConfig.mode) {
                HALF_UP -> PreciseRoundingMode.HALF_UP
                DOWN,
                DOWN_POSITIVE_AMERICAN,
                -> PreciseRoundingMode.DOWN
            }

        return decimalPrecise.round(roundingMode, 2).toDouble()
    }

    /**
     * Converts [decimalOdds] to American odds representation.
     *
     * - For 1 < [decimalOdds] < 2, American odds < 0 are calculated as:
     *   `-100 / (decimalOdds - 1)`.
     *
     *   Example: [decimalOdds] = 1.5
     *   - American = -200.0
     *
     * - For [decimalOdds] >= 2, American odds > 0 are calculated as:
     *   `(decimalOdds - 1) * 100`.
     *
     *   Example: [decimalOdds] = 3.0
     *   - American = 200.0
     *
     * - Returns "-" for invalid [decimalOdds] values such as:
     *   - [decimalOdds] = 0
     *   - [decimalOdds] = 1
     *
     * Example:
     * ```
     * val decimalOdds = 3.0
     * val americanOdds = convertToAmerican(decimalOdds) // Output: "+200"
     * ```
     *
     * @param decimalOdds The decimal odds value to convert.
     * @return The American odds representation as a string.
     */
    private fun preciseDoubleConvertToAmerican(decimalOdds: Double): String {
        return (
            when {
                // Odds of 1 or less have no American equivalent and produce the placeholder "-".
                decimalOdds <= 1 -> null
                decimalOdds >= 2 -> (PreciseDouble(decimalOdds) - 1.0).times(100.0)
                else -> PreciseDouble(-100.0) / (PreciseDouble(decimalOdds) - 1.0)
            }
        )?.let { value ->
            val roundingMode =
                when (oddsMode) {
                    HALF_UP -> PreciseRoundingMode.HALF_UP
                    // DOWN_POSITIVE_AMERICAN rounds down only for positive prices, and negative
                    // prices round half up. DOWN uses FLOOR, which moves negatives away from zero,
                    // so −133.33 becomes −134.
                    DOWN_POSITIVE_AMERICAN -> if (value.toDouble() > 0) PreciseRoundingMode.DOWN else PreciseRoundingMode.HALF_UP
                    DOWN -> PreciseRoundingMode.FLOOR
                }

            value.round(
                mode = roundingMode,
                scale = 0,
            ).toDouble().toLong().let {
                // Positive prices get an explicit plus sign.
                when {
                    it > 0 -> "+$it"
                    // Decimal odds just under 2 can round to −100 (1.999 gives −100.1). That case
                    // is shown as "+100", matching even money at 2.0.
                    abs(it) == 100L -> "+${abs(it)}"
                    else -> it.toString()
                }
            }
        } ?: INVALID_ODDS_PLACEHOLDER
    }

    /**
     * Rounds odds to 2 decimal places based on the [OddsRoundingMode] configuration.
     *
     * @return Rounded string representation of the odds in the desired format, padded to have two decimal places.
     */
    private fun preciseDoubleConvertToDecimal(oddsDecimal: Double): String {
        return PreciseDouble(oddsDecimal)
            .round(
                mode =
                    when (featureConfigDomainActions.configurations.oddsRoundingConfig.mode) {
                        HALF_UP -> PreciseRoundingMode.HALF_UP
                        DOWN,
                        DOWN_POSITIVE_AMERICAN,
                        -> PreciseRoundingMode.DOWN
                    },
                scale = 2,
            ).decimalOddsDisplay()
    }
    // endregion

    // region double odds conversion
    private fun doubleAmericanToDecimal(american: Long): Double {
        val decimal =
            when {
                american > 0 -> 1.0 + (american.toDouble() / 100)
                american < 0 -> 1.0 - (100.0 / american)
                else -> 1.0
            }
        // The value goes through the display string and is parsed back, so it gets the same
        // two-decimal rounding as the decimal display.
        return convertToDecimal(oddsDecimal = decimal).toDouble()
    }

    /**
     * Converts [decimalOdds] to American odds representation.
     *
     * - For 1 < [decimalOdds] < 2, American odds < 0 are calculated as:
     *   `-100 / (decimalOdds - 1)`.
     *
     *   Example: [decimalOdds] = 1.5
     *   - American = -200.0
     *
     * - For [decimalOdds] >= 2, American odds > 0 are calculated as:
     *   `(decimalOdds - 1) * 100`.
     *
     *   Example: [decimalOdds] = 3.0
     *   - American = 200.0
     *
     * - Returns "-" for invalid [decimalOdds] values such as:
     *   - [decimalOdds] = 0
     *   - [decimalOdds] = 1
     *
     * Example:
     * ```
     * val decimalOdds = 3.0
     * val americanOdds = convertToAmerican(decimalOdds) // Output: "+200"
     * ```
     *
     * @param decimalOdds The decimal odds value to convert.
     * @return The American odds representation as a string.
     */
    private fun doubleConvertToAmerican(decimalOdds: Double): String {
        return (
            when {
                decimalOdds <= 1 -> null
                decimalOdds >= 2 -> (decimalOdds - 1) * 100
                else -> (-100.0).safeDivide(decimalOdds - 1)
            }
        )?.let { value ->
            when (oddsMode) {
                HALF_UP -> value.roundToLong()
                DOWN -> floor(value).toLong()
                // These are the same rules as the precise path, but floor is used for DOWN, so
                // negative prices move away from zero.
                DOWN_POSITIVE_AMERICAN -> if (value > 0.0) floor(value).toLong() else value.roundToLong()
            }.let {
                when {
                    it > 0 -> "+$it"
                    abs(it) == 100L -> "+${abs(it)}"
                    else -> it.toString()
                }
            }
        } ?: INVALID_ODDS_PLACEHOLDER
    }

    /**
     * Rounds odds to 2 decimal places based on the [OddsRoundingMode] configuration.
     *
     * @return Rounded string representation of the odds in the desired format, padded to have two decimal places.
     */
    private fun doubleConvertToDecimal(oddsDecimal: Double): String {
        // The whole part and the fraction are split, and only the fraction is rounded. For
        // example, 2.456 in HALF_UP mode gives fraction 0.46 and output "2.46".
        val wholePart = oddsDecimal.toLong()
        val rounded =
            dynamicRounding(
                value = (oddsDecimal - wholePart).cleanPrecisionLoss(),
                scale = 2,
            )
        // A fraction that rounds up to one carries into the whole part.
        val decimalPart = wholePart + rounded.toLong()
        val roundedFraction = (rounded - rounded.toLong()).toString()
        // Keeps the digits after the point. A one-digit fraction is padded, so 2.5 becomes "2.50".
        val fractionalPart = roundedFraction.substringAfter(".", roundedFraction)
        return buildString {
            append("$decimalPart.$fractionalPart")
            if (fractionalPart.length == 1) append("0")
        }
    }

    /**
     * Rounds a given value to the specified number of decimal places based on the [OddsRoundingMode] configuration.
     *
     * @param value The value to be rounded.
     * @param scale The number of decimal places to round to.
     * @return Rounded value as [Double].
     */
    private fun dynamicRounding(
        value: Double,
        scale: Int,
    ): Double {
        return when (oddsMode) {
            // Both DOWN modes round toward the lower value, and only HALF_UP rounds to nearest.
            DOWN, DOWN_POSITIVE_AMERICAN -> value.setScaleRoundingDown(scale = 2)
            HALF_UP -> value.setScaleRoundingHalfUp(scale = scale)
        }
    }
    // endregion

    private fun decimalToRational(decimalOdds: Double): String {
        if (decimalOdds > DECIMAL_RATIONAL_CALCULATION_THRESHOLD) {
            // Above the threshold, return the whole part of decimalOdds (already reduced by 1) over 1
            // e.g: 500 → (500 - 1) / 1 = 499 → returns 499/1
            return "${truncate(decimalOdds).toLong()}/1"
        }

        // Strips trailing zeros and a bare trailing point from toString. For example, 2.0 becomes
        // "2" and 10.0 becomes "10".
        val formattedDecimalOdds = decimalOdds.cleanPrecisionLoss().toString().trimEnd('0').trimEnd('.')

        // If no decimal point, it's a whole number
        if ('.' !in formattedDecimalOdds) {
            return formattedDecimalOdds.toDoubleOrNull()?.toLong()?.let {
                Rational(num = it, den = 1L).fraction
            } ?: INVALID_ODDS_PLACEHOLDER
        }

        // The digits are read as an integer over a power of ten. For example, "1.25" becomes 125 /
        // 100.
        var numerator = formattedDecimalOdds.replace(".", "").toDoubleOrNull()?.toLong() ?: return INVALID_ODDS_PLACEHOLDER
        var denominator = 1L

        // nDecimal counts the point itself, which is why the loop runs nDecimal − 1 times.
        val nDecimal = formattedDecimalOdds.length - formattedDecimalOdds.indexOf('.')
        repeat(nDecimal - 1) { denominator *= 10 }

        // Simplify the fraction
        // Remove factors of 2
        while (numerator % 2 == 0L && denominator % 2 == 0L) {
            numerator /= 2
            denominator /= 2
        }

        // Remove factors of 5
        while (numerator % 5 == 0L && denominator % 5 == 0L) {
            numerator /= 5
            denominator /= 5
        }

        return Rational(
            num = numerator,
            den = denominator,
        ).fraction
    }

    /**
     * Only formats num/den as given and does no reduction.
     */
    class Rational(private val num: Long, private val den: Long) {
        val fraction: String
            get() = "$num/$den"
    }

    private val oddsMode: OddsRoundingMode
        get() =
            featureConfigDomainActions.configurations
                .oddsRoundingConfig
                .mode

    companion object {
        /**
         * Compared against decimal odds already reduced by 1, a Float against a Double.
         */
        const val DECIMAL_RATIONAL_CALCULATION_THRESHOLD = 30F
        const val AMERICAN_MULTIPLY_THRESHOLD = 2F
        const val INVALID_ODDS_PLACEHOLDER = "-"
        const val POSITIVE_AMERICAN_THRESHOLD = 100L
    }
}
