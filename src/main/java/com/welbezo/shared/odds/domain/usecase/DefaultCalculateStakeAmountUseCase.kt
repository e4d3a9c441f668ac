/*
 * Computes stake figures from decimal odds: payout as odds times wager, profit as payout minus
 * wager, and the wager needed for a target profit. Each public method reads the
 * preciseDoubleEnabled flag on every call and routes to either a PreciseDouble-based private
 * variant or a plain Double variant, and both variants use the same formulas. When a boost
 * percentage is given, every variant first swaps the odds for the value from
 * ProfitBoostOddsCalculator, passing roundHalfUp according to the rounding mode read through
 * oddsMode. Each result ends in roundToValidCurrency.
 */
package com.welbezo.shared.odds.domain.usecase

import com.welbezo.shared.core.PreciseDouble
import com.welbezo.shared.core.extensions.cleanPrecisionLoss
import com.welbezo.shared.core.extensions.roundToValidCurrency
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode.HALF_UP
import com.welbezo.shared.odds.domain.ProfitBoostOddsCalculator

internal class DefaultCalculateStakeAmountUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val profitBoostOddsCalculator: ProfitBoostOddsCalculator,
) : CalculateStakeAmountUseCase {

    override fun calculatePayAmount(
        oddsDecimal: Double,
        wagerAmount: Double,
        boostPercentage: Double?,
    ): Double {
        // The flag is read afresh on each call rather than cached, so a configuration change takes
        // effect on the next calculation.
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleCalculatePayAmount(
                oddsDecimal = oddsDecimal,
                wagerAmount = wagerAmount,
                boostPercentage = boostPercentage,
            )
        } else {
            doubleCalculatePayAmount(
                oddsDecimal = oddsDecimal,
                wagerAmount = wagerAmount,
                boostPercentage = boostPercentage,
            )
        }
    }

    override fun calculateWagerAmount(
        oddsDecimal: Double,
        toWinAmount: Double,
        boostPercentage: Double?,
    ): Double {
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleCalculateWagerAmount(
                oddsDecimal = oddsDecimal,
                toWinAmount = toWinAmount,
                boostPercentage = boostPercentage,
            )
        } else {
            doubleCalculateWagerAmount(
                oddsDecimal = oddsDecimal,
                toWinAmount = toWinAmount,
                boostPercentage = boostPercentage,
            )
        }
    }

    override fun calculateWinAmount(
        oddsDecimal: Double,
        wagerAmount: Double,
        boostPercentage: Double?,
    ): Double {
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleCalculateWinAmount(
                oddsDecimal = oddsDecimal,
                wagerAmount = wagerAmount,
                boostPercentage = boostPercentage,
            )
        } else {
            doubleCalculateWinAmount(
                oddsDecimal = oddsDecimal,
                wagerAmount = wagerAmount,
                boostPercentage = boostPercentage,
            )
        }
    }

    // region preciseDouble calculations
    private fun preciseDoubleCalculateWinAmount(
        oddsDecimal: Double,
        wagerAmount: Double,
        boostPercentage: Double?,
    ): Double {
        // Odds are replaced by the boosted value only when boostPercentage is non-null; otherwise
        // the raw oddsDecimal is used. roundHalfUp is true only for the HALF_UP mode, so DOWN and
        // DOWN_POSITIVE_AMERICAN both pass false.
        val boostedOddsDecimal =
            boostPercentage?.let {
                profitBoostOddsCalculator.boostedOdds(
                    odds = oddsDecimal,
                    boostPercentage = boostPercentage,
                    roundHalfUp = oddsMode == HALF_UP,
                )
            } ?: oddsDecimal

        // Profit excludes the returned stake: odds 2.5 and wager 10 give 25 minus 10, so 15.
        return (PreciseDouble(boostedOddsDecimal) * wagerAmount)
            .minus(wagerAmount)
            .roundToValidCurrency()
    }

    private fun preciseDoubleCalculateWagerAmount(
        oddsDecimal: Double,
        toWinAmount: Double,
        boostPercentage: Double?,
    ): Double {
        val boostedOddsDecimal =
            boostPercentage?.let {
                profitBoostOddsCalculator.boostedOdds(
                    odds = oddsDecimal,
                    boostPercentage = boostPercentage,
                    roundHalfUp = oddsMode == HALF_UP,
                )
            } ?: oddsDecimal

        val preciseOddsDecimal = PreciseDouble(boostedOddsDecimal)
        // The divisor is the distance of the odds from 1, taken in whichever direction keeps it
        // positive. Odds 2.5 give 1.5, so a target of 15 needs a wager of 10, and odds 0.8 give
        // 0.2. The comparison uses the converted Double value.
        val denom =
            if (preciseOddsDecimal.toDouble() > 1) {
                preciseOddsDecimal - 1.0
            } else {
                PreciseDouble(1.0) - preciseOddsDecimal
            }
        return (PreciseDouble(toWinAmount) / denom).roundToValidCurrency()
    }

    private fun preciseDoubleCalculatePayAmount(
        oddsDecimal: Double,
        wagerAmount: Double,
        boostPercentage: Double?,
    ): Double {
        val boostedOddsDecimal =
            boostPercentage?.let {
                profitBoostOddsCalculator.boostedOdds(
                    odds = oddsDecimal,
                    boostPercentage = boostPercentage,
                    roundHalfUp = oddsMode == HALF_UP,
                )
            } ?: oddsDecimal

        // Payout includes the stake: odds 2.5 with wager 10 gives 25 before currency rounding.
        return (PreciseDouble(boostedOddsDecimal) * wagerAmount).roundToValidCurrency()
    }
    // endregion

    // region double calculations
    private fun doubleCalculateWinAmount(
        oddsDecimal: Double,
        wagerAmount: Double,
        boostPercentage: Double?,
    ): Double {
        val boostedOddsDecimal =
            boostPercentage?.let {
                profitBoostOddsCalculator.boostedOdds(
                    odds = oddsDecimal,
                    boostPercentage = boostPercentage,
                    roundHalfUp = oddsMode == HALF_UP,
                )
            } ?: oddsDecimal

        // This is the same profit formula as the precise path, but in plain Double arithmetic. The
        // result passes through roundForStake, which applies cleanPrecisionLoss before currency
        // rounding.
        return (boostedOddsDecimal * wagerAmount - wagerAmount)
            .roundForStake()
    }

    private fun doubleCalculateWagerAmount(
        oddsDecimal: Double,
        toWinAmount: Double,
        boostPercentage: Double?,
    ): Double {
        val boostedOddsDecimal =
            boostPercentage?.let {
                profitBoostOddsCalculator.boostedOdds(
                    odds = oddsDecimal,
                    boostPercentage = boostPercentage,
                    roundHalfUp = oddsMode == HALF_UP,
                )
            } ?: oddsDecimal

        // Mirrors the precise wager calculation: toWinAmount is divided by the positive gap
        // between the odds and 1, e.g. 15 / (2.5 - 1) = 10.
        return (toWinAmount / (if (boostedOddsDecimal > 1) boostedOddsDecimal - 1 else 1 - boostedOddsDecimal))
            .roundForStake()
    }

    private fun doubleCalculatePayAmount(
        oddsDecimal: Double,
        wagerAmount: Double,
        boostPercentage: Double?,
    ): Double {
        val boostedOddsDecimal =
            boostPercentage?.let {
                profitBoostOddsCalculator.boostedOdds(
                    odds = oddsDecimal,
                    boostPercentage = boostPercentage,
                    roundHalfUp = oddsMode == HALF_UP,
                )
            } ?: oddsDecimal

        // Payout is wager times odds, e.g. 10 × 2.5 = 25, before roundForStake.
        return (wagerAmount * boostedOddsDecimal)
            .roundForStake()
    }

    /**
     * This is the final step for every Double-path result. cleanPrecisionLoss runs first, so
     * currency rounding works on the cleaned value rather than the raw product.
     */
    private fun Double.roundForStake(): Double =
        this.cleanPrecisionLoss().roundToValidCurrency()
    // endregion

    private val oddsMode: OddsRoundingMode
        get() =
            featureConfigDomainActions.configurations
                .oddsRoundingConfig
                .mode
}
