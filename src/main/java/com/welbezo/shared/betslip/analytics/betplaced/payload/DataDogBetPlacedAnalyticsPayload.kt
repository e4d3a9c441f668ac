/*
 * Carries the figures reported after a bet placement attempt, as one flat record that
 * kotlinx.serialization writes under the snake_case keys fixed by each SerialName. Nested bet
 * parts go out as a list, each encoded by the BetslipBetPartPayload serializer.
 */
package com.welbezo.shared.betslip.analytics.betplaced.payload

import com.welbezo.shared.betslip.analytics.common.BetslipBetPartPayload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renaming a Kotlin property leaves its output key unchanged, but editing a SerialName string
 * changes it. The nullable fields default to null, and under a default Json instance, fields left
 * at their defaults are omitted. Callers must pass eventDurationMs and isBlitzBets because they
 * have no defaults.
 */
@Serializable
data class DataDogBetPlacedAnalyticsPayload(
    @SerialName("is_quick_bet") val isQuickBet: Boolean,
    @SerialName("bet_placement_result") val betPlacementResult: String,
    @SerialName("number_of_straights") val numberOfStraights: Int,
    @SerialName("number_of_parlays") val numberOfParlays: Int,
    @SerialName("number_of_teasers") val numberOfTeasers: Int,
    @SerialName("total_wager") val totalWager: Double,
    @SerialName("total_payout") val totalPayout: Double,
    @SerialName("number_of_bets") val numberOfBets: Int,
    @SerialName("bet_parts") val betParts: List<BetslipBetPartPayload>,
    @SerialName("total_bonus_bet") val totalBonusBet: Int,
    @SerialName("count_sgps") val countSgps: Int? = null,
    @SerialName("count_standard_parlays") val countStandardParlays: Int? = null,
    @SerialName("count_sgpstacks") val countSgpStacks: Int? = null,
    @SerialName("bet_accepted") val betAccepted: Boolean? = null,
    @SerialName("is_live") val isLive: Boolean? = null,
    @SerialName("betslip_id") val betslipId: String? = null,
    @SerialName("failure_reasons") val failureReasons: String? = null,
    @SerialName("event_duration_ms") val eventDurationMs: Long,
    @SerialName("is_blitz_bet") val isBlitzBets: Boolean,
    @SerialName("global_block_enabled") val globalBlockEnabled: Boolean? = null,
    @SerialName("blocked_event_ids") val blockedEventIds: String? = null,
    @SerialName("blocked_market_ids") val blockedMarketIds: String? = null,
    @SerialName("blocked_selection_ids") val blockedSelectionIds: String? = null,
)
