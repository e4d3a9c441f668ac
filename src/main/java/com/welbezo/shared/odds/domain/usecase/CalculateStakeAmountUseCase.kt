/*
 * Declares payout, profit and required-wager calculations from decimal odds and a stake, each
 * taking an optional boost percentage.
 */
package com.welbezo.shared.odds.domain.usecase

interface CalculateStakeAmountUseCase {

    fun calculatePayAmount(oddsDecimal: Double, wagerAmount: Double, boostPercentage: Double? = null): Double

    fun calculateWagerAmount(oddsDecimal: Double, toWinAmount: Double, boostPercentage: Double? = null): Double

    fun calculateWinAmount(oddsDecimal: Double, wagerAmount: Double, boostPercentage: Double? = null): Double
}
