package com.welbezo.shared.betslip.core.domain.helpers

/**
 * Interface for a stake calculator helper class.
 */
interface StakeCalculator {

    /**
     * Returns the pay amount given the input.
     * @param oddsDecimal - The odds of the wager in decimal format.
     * @param wagerAmount - The wager, or stake amount.
     * @param boostPercentage - Optional boost percentage.
     * @return The Pay amount.
     */
    fun calculatePayAmount(oddsDecimal : Double, wagerAmount : Double, boostPercentage: Double? = null) : Double

    /**
     * Returns the win amount given the input.
     * @param oddsDecimal - The odds of the wager in decimal format.
     * @param wagerAmount - The wager, or stake amount.
     * @param boostPercentage - Optional boost percentage.
     * @return The win amount.
     */
    fun calculateWinAmount(oddsDecimal : Double, wagerAmount : Double, boostPercentage: Double? = null) : Double

    /**
     * Returns the stake amount given the input.
     * @param oddsDecimal - The odds of the to win amount.
     * @param toWinAmount - The to win amount.
     * @param boostPercentage - Optional boost percentage.
     * @return The stake amount.
     */
    fun calculateWagerAmount(oddsDecimal : Double, toWinAmount : Double, boostPercentage: Double? = null) : Double
}
