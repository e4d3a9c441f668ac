/*
 * Holds the typed payloads for account preferences. Each subclass wraps its own value and passes
 * one fixed AccountPreferenceType tag to the base constructor, so a payload's dataType always
 * follows from its subclass.
 */
package com.welbezo.shared.accountpreferences.domain

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType.*
import kotlinx.serialization.Serializable

/**
 * dataType is set only by the subclasses, so callers cannot give a payload a tag that differs from
 * its subclass.
 */
@Serializable
sealed class AccountPreferenceData(
    val dataType: AccountPreferenceType
) {

    /**
     * Built without an argument, or decoded from input that lacks the field, type becomes
     * AMERICAN.
     */
    @Serializable
    data class OddsDisplay(
        val type: OddsDisplayType = OddsDisplayType.AMERICAN
    ) : AccountPreferenceData(ODDS_DISPLAY)

    @Serializable
    data class QuickBetPresets(val presets: List<Float>) : AccountPreferenceData(QUICK_BET)

    @Serializable
    data class QuickBetIncrements(val increments: List<Float>) : AccountPreferenceData(QUICK_BET_INCREMENT)

    /**
     * Shares its acceptance type with BetPlacementOddsChange; only the dataType tag tells the two
     * apart.
     */
    @Serializable
    data class PreBetOddsChange(val acceptance: OddsChangeAcceptanceType) :
        AccountPreferenceData(PRE_BET_ODDS_CHANGE)

    /**
     * Pairs with BetPlacementLinesChange the same way, through LinesChangeAcceptanceType.
     */
    @Serializable
    data class PreBetLinesChange(val acceptance: LinesChangeAcceptanceType) :
        AccountPreferenceData(PRE_BET_LINES_CHANGE)

    @Serializable
    data class BetPlacementOddsChange(val acceptance: OddsChangeAcceptanceType) :
        AccountPreferenceData(PLACEMENT_ODDS_CHANGE)

    @Serializable
    data class BetPlacementLinesChange(val acceptance: LinesChangeAcceptanceType) :
        AccountPreferenceData(PLACEMENT_LINES_CHANGE)

    @Serializable
    data class QuickBetDisabledPref(val enabled: Boolean) : AccountPreferenceData(QB_DISABLED)

    @Serializable
    data class InstantBlackjackEnabled(val enabled: Boolean) :
        AccountPreferenceData(INSTANT_BLACKJACK_ENABLED)

    @Serializable
    data class InstantBlackjackGameId(val gameId: String) : AccountPreferenceData(
        INSTANT_BLACKJACK_GAME_ID
    )

    @Serializable
    data class BetslipHalfSheetEnabledPref(val enabled: Boolean) :
        AccountPreferenceData(BETSLIP_HALF_SHEET_ENABLED)
}
