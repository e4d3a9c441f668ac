package com.welbezo.shared.odds.domain

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Abstract interface to derive betslip / wager logic
 * as well as Odds data conversion.
 */
interface OddsActions {

    /**
     * Gets the odds data at the specified root.
     *
     * @param rootIndex The root from which to get the odds data.
     * @return The odds data at the specified root, or null.
     */
    fun getOddsData(rootIndex: Int): OddsData? = TODO()

    /**
     * Gets the odds data at the specified decimal odds.
     *
     * @param decimalOdds The decimal odds from which to get the odds data.
     * @return The odds data at the specified decimal odds, or null.
     */
    fun getOddsDataFromDecimal(decimalOdds: Double): OddsData? = TODO()

    /**
     * Calculates the potential win amount for a bet with the given odds and wager.
     *
     * @param oddsData: OddsData of the desired selectionId
     * @param wagerAmount The amount wagered.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The potential win amount.
     */
    fun calculateWinAmount(oddsData: OddsData, wagerAmount: Double, boostPercentage: Double? = null): Double = TODO()

    /**
     * Calculates the potential win amount for a bet with the given decimal odds and wager.
     *
     * @param oddsDecimal: Double of the desired selectionId. Should be in consistent format with OddsData
     * @param wagerAmount The amount wagered.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The potential win amount.
     */
    fun calculateWinAmount(oddsDecimal: Double, wagerAmount: Double, boostPercentage: Double? = null): Double = TODO()

    /**
     * Calculates the wager amount required to achieve a specific win amount based on OddsData.
     *
     * @param oddsData The OddsData of the desired selectionId
     * @param toWinAmount The desired win amount.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The required wager amount.
     */
    fun calculateWagerAmount(oddsData: OddsData, toWinAmount: Double, boostPercentage: Double? = null): Double = TODO()

    /**
     * Calculates the wager amount required to achieve a specific win amount based on Decimal odds.
     *
     * @param oddsDecimal decimal odds for the desired selection. Should use same odds conversion as OddsData
     * @param toWinAmount The desired win amount.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The required wager amount.
     */
    fun calculateWagerAmount(oddsDecimal: Double, toWinAmount: Double, boostPercentage: Double? = null): Double = TODO()

    /**
     * Calculates the pay amount for a bet with the given odds data and wager.
     *
     * @param oddsData The OddsData of the desired selectionId
     * @param wagerAmount The amount wagered.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The pay amount.
     */
    fun calculatePayAmount(oddsData: OddsData, wagerAmount: Double, boostPercentage: Double? = null): Double = TODO()

    /**
     * Gets a formatted string representation of the odds displayed as DECIMAL
     *
     * @param decimal decimal odds for the desired selection. Should use same odds conversion as OddsData
     * @return Formatted odds string.
     */
    fun getOddsDisplay(decimal: Double): String = TODO()

    /**
     * Gets a formatted string representation of the odds displayed as AMERICAN
     *
     * @param oddsAmerican Long representation of odds in AMERICAN format (e.g. 1000)
     * @return Formatted odds string.
     */
    fun getOddsDisplay(oddsAmerican: Long): String = TODO()

    /**
     * Gets a formatted string representation of the odds displayed as desired format
     *
     * @param selection SelectionData of the desired selectionId
     * @return Formatted odds string.
     */
    fun getOddsDisplay(selection: SelectionData): String = TODO()

    /**
     * Gets a formatted string representation of the odds displayed as desired format
     *
     * @param oddsData OddsData of the desired selectionId
     * @return Formatted odds string.
     */
    fun getOddsDisplay(oddsData: OddsData): String = TODO()

    /**
     * Gets the boosted odds data at the specified decimal odds.
     *
     * @param oddsDecimal The decimal odds from which to get the boosted odds data.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The boosted odds data at the specified decimal odds.
     */
    fun getBoostedBetOddsData(oddsDecimal: Double, boostPercentage: Double? = null): String = TODO()

    /**
     * Gets the boosted odds data for the given odds data.
     *
     * @param oddsData The odds data for which to get the boosted odds data.
     * @param boostPercentage The boost percentage applied (default is null).
     * @return The boosted odds data.
     */
    fun getBoostedBetOddsData(oddsData: OddsData, boostPercentage: Double? = null): String = TODO()

}
