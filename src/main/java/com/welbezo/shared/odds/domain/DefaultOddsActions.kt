/*
 * Formats odds for display according to the user's odds display preference, and computes wager,
 * win and pay amounts by delegating to CalculateStakeAmountUseCase. The OddsData display paths use
 * the stored display string when it is present and not empty, and otherwise convert the decimal
 * value. American is the default when no preference is set or the preference is not an
 * OddsDisplay. Boosted displays run the decimal through ProfitBoostOddsCalculator, with half-up
 * rounding chosen by the configured rounding mode, and then format the result through the Double
 * overload.
 */
package com.welbezo.shared.odds.domain

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.OddsDisplayType
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingMode
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.odds.domain.usecase.CalculateStakeAmountUseCase
import com.welbezo.shared.odds.domain.usecase.ConvertOddsUseCase

public class DefaultOddsActions(
    private val oddsRepository: OddsRepository,
    private val accountPreferenceActions: AccountPreferencesActions,
    private val convertOddsUseCase: ConvertOddsUseCase,
    private val profitBoostOddsCalculator: ProfitBoostOddsCalculator,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val calculateStakeAmountUseCase: CalculateStakeAmountUseCase,
) : OddsActions {
    override fun calculateWagerAmount(oddsDecimal: Double, toWinAmount: Double, boostPercentage: Double?): Double =
        calculateStakeAmountUseCase.calculateWagerAmount(oddsDecimal, toWinAmount, boostPercentage)

    override fun calculateWagerAmount(oddsData: OddsData, toWinAmount: Double, boostPercentage: Double?): Double = calculateWagerAmount(
        oddsData.decimal,
        toWinAmount,
        boostPercentage
    )

    override fun calculateWinAmount(oddsDecimal: Double, wagerAmount: Double, boostPercentage: Double?): Double =
        calculateStakeAmountUseCase.calculateWinAmount(oddsDecimal, wagerAmount, boostPercentage)

    override fun calculateWinAmount(oddsData: OddsData, wagerAmount: Double, boostPercentage: Double?): Double = calculateWinAmount(
        oddsData.decimal,
        wagerAmount,
        boostPercentage
    )

    /**
     * The pay amount comes from the decimal odds and the wager alone, and boostPercentage is not
     * forwarded.
     */
    override fun calculatePayAmount(oddsData: OddsData, wagerAmount: Double, boostPercentage: Double?): Double =
        calculateStakeAmountUseCase.calculatePayAmount(oddsData.decimal, wagerAmount)

    /**
     * Scans the repository's ladder for the entry whose index equals rootIndex and returns null
     * when no entry matches.
     */
    override fun getOddsData(rootIndex: Int): OddsData? =
        oddsRepository.getOddsLadder().ladder.firstOrNull { it.index == rootIndex }

    override fun getOddsDataFromDecimal(decimalOdds: Double): OddsData {
        // Both renderings come from the same decimal and are passed to OddsData in decimal,
        // fractional, American order.
        val fractionalOdds = convertOddsUseCase.invoke(decimalOdds, OddsDisplayType.FRACTIONAL)
        val americanOdds = convertOddsUseCase.invoke(decimalOdds, OddsDisplayType.AMERICAN)

        return OddsData(decimalOdds, fractionalOdds, americanOdds)
    }

    /**
     * A null boost shows the unboosted odds. Otherwise the boosted decimal is shown, rounded
     * half-up to two places only when the configured mode is HALF_UP; for example, 2.5 with a
     * boost of 10.0 gives 2.65.
     */
    override fun getBoostedBetOddsData(oddsData: OddsData, boostPercentage: Double?): String = if (boostPercentage != null) {
        val boostedOdds =
            profitBoostOddsCalculator.boostedOdds(oddsData.decimal, boostPercentage, oddsMode() == OddsRoundingMode.HALF_UP)
        getOddsDisplay(boostedOdds)
    } else {
        getOddsDisplay(oddsData)
    }

    /**
     * Unlike the OddsData overload, the unboosted branch converts the raw decimal rather than
     * using stored display strings.
     */
    override fun getBoostedBetOddsData(oddsDecimal: Double, boostPercentage: Double?): String = if (boostPercentage != null) {
        val boostedOdds =
            profitBoostOddsCalculator.boostedOdds(oddsDecimal, boostPercentage, oddsMode() == OddsRoundingMode.HALF_UP)
        getOddsDisplay(boostedOdds)
    } else {
        getOddsDisplay(oddsDecimal)
    }

    override fun getOddsDisplay(selection: SelectionData): String =
        getOddsDisplay(selection.oddsData)

    override fun getOddsDisplay(oddsData: OddsData): String {
        // A failed lookup or a preference of another type gives a null type, which falls to the
        // else branch.
        val accountPreferenceData = accountPreferenceActions.getPreference(AccountPreferenceType.ODDS_DISPLAY).getOrNull()
        val oddsDisplayType = (accountPreferenceData as? AccountPreferenceData.OddsDisplay)?.type

        return when (oddsDisplayType) {
            OddsDisplayType.AMERICAN -> {
                // A stored American string may lack a sign, and formatAmerican adds a plus unless
                // one is present, so "150" becomes "+150". A null or empty string converts the
                // decimal instead.
                oddsData.americanDisplay?.takeIf { it.isNotEmpty() }?.let {
                    formatAmerican(it)
                } ?: getOddsDisplay(oddsData.decimal)
            }
            OddsDisplayType.FRACTIONAL -> {
                // The stored fractional string is used as is.
                oddsData.fractionalDisplay?.takeIf { it.isNotEmpty() }?.toString()
                    ?: getOddsDisplay(oddsData.decimal)
            }
            OddsDisplayType.DECIMAL -> {
                oddsData.decimalDisplay?.takeIf { it.isNotEmpty() }?.toString()
                    ?: getOddsDisplay(oddsData.decimal)
            }
            else -> {
                // No usable preference behaves like AMERICAN.
                oddsData.americanDisplay?.takeIf { it.isNotEmpty() }?.let {
                    formatAmerican(it)
                } ?: getOddsDisplay(oddsData.decimal)
            }
        }
    }

    override fun getOddsDisplay(decimal: Double): String {
        val oddsAccountPreference = accountPreferenceActions.getPreference(AccountPreferenceType.ODDS_DISPLAY).getOrNull()

        val oddsDisplayType = (oddsAccountPreference as? AccountPreferenceData.OddsDisplay)?.type

        return when (oddsDisplayType) {
            OddsDisplayType.AMERICAN -> {
                val americanOdds = convertOddsUseCase.invoke(decimal, OddsDisplayType.AMERICAN)
                americanOdds.toString()
            }
            OddsDisplayType.DECIMAL -> {
                convertOddsUseCase.invoke(decimal, OddsDisplayType.DECIMAL).toString()
            }
            OddsDisplayType.FRACTIONAL -> {
                getFractionalOdds(decimal)
            }
            else -> {
                // The default here returns the converter's American string directly, without
                // formatAmerican.
                convertOddsUseCase.invoke(decimal, OddsDisplayType.AMERICAN)
            }
        }
    }

    override fun getOddsDisplay(oddsAmerican: Long): String {
        val oddsAccountPreference = accountPreferenceActions.getPreference(AccountPreferenceType.ODDS_DISPLAY).getOrNull()

        val oddsDisplayType = (oddsAccountPreference as? AccountPreferenceData.OddsDisplay)?.type
        // Only the DECIMAL and FRACTIONAL branches use this conversion.
        val decimalOdds = convertOddsUseCase.americanToDecimal(oddsAmerican)
        // Positive odds get an explicit plus, so 150 shows as "+150", while -200 stays "-200" and
        // 0 has no sign.
        val americanDisplay = (if (oddsAmerican > 0) "+" else "") + oddsAmerican
        return when (oddsDisplayType) {
            OddsDisplayType.AMERICAN -> {
                americanDisplay
            }
            OddsDisplayType.DECIMAL -> {
                convertOddsUseCase.invoke(decimalOdds, OddsDisplayType.DECIMAL)
            }
            OddsDisplayType.FRACTIONAL -> {
                getFractionalOdds(decimalOdds)
            }
            else -> {
                americanDisplay
            }
        }
    }

    /**
     * A string that already starts with a plus or minus sign is returned unchanged.
     */
    private fun formatAmerican(amerBetOdds: String): String =
        if (amerBetOdds.startsWith("+") || amerBetOdds.startsWith("-")) {
            amerBetOdds
        } else {
            "+" + amerBetOdds
        }

    private fun getFractionalOdds(decimalOdds: Double): String =
        convertOddsUseCase.invoke(decimalOdds, OddsDisplayType.FRACTIONAL)

    /**
     * The mode is read on every boosted-display call, so a configuration change applies from the
     * next call.
     */
    private fun oddsMode(): OddsRoundingMode {
        return featureConfigDomainActions.configurations.oddsRoundingConfig.mode
    }
}
