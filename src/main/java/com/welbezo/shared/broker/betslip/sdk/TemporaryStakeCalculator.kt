/*
 * Implements the betslip StakeCalculator by passing each of its three calculations unchanged to
 * CalculateStakeAmountUseCase. All stake arithmetic therefore lives in that use case.
 */
package com.welbezo.shared.broker.betslip.sdk

import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.odds.domain.usecase.CalculateStakeAmountUseCase

class TemporaryStakeCalculator(
    private val calculateStakeAmountUseCase: CalculateStakeAmountUseCase,
): StakeCalculator {
    /**
     * boostPercentage may be null and is passed through as is; the use case decides what null
     * means.
     */
    override fun calculatePayAmount(oddsDecimal: Double, wagerAmount: Double, boostPercentage: Double?): Double {
        return calculateStakeAmountUseCase.calculatePayAmount(oddsDecimal, wagerAmount, boostPercentage)
    }

    /**
     * Here the second argument is the desired win amount, and the result is the wager needed to
     * reach it.
     */
    override fun calculateWagerAmount(oddsDecimal: Double, toWinAmount: Double, boostPercentage: Double?): Double {
        return calculateStakeAmountUseCase.calculateWagerAmount(oddsDecimal, toWinAmount, boostPercentage)
    }

    override fun calculateWinAmount(oddsDecimal: Double, wagerAmount: Double, boostPercentage: Double?): Double {
        return calculateStakeAmountUseCase.calculateWinAmount(oddsDecimal, wagerAmount, boostPercentage)
    }
}
