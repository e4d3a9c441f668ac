/*
 * Builds the analytics payload for one bet part, serialized with kotlinx.serialization under
 * snake_case keys. The companion factory copies values from an AnalyticsBetPart and adjusts the
 * odds text. When the placement outcome is a submitted failure, it also attaches the failure
 * reason that matches this part's selection.
 */
package com.welbezo.shared.betslip.analytics.common

import com.welbezo.shared.betslip.analytics.betplaced.model.AnalyticsBetPart
import com.welbezo.shared.betslip.analytics.betplaced.model.WagerResultAnalytics
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both af_revenue and wager take betPart.wager in fromData. failureReason defaults to null, so
 * direct construction can leave it out.
 */
@Serializable
data class BetslipBetPartPayload(
    @SerialName("bet_type") val betType: String,
    @SerialName("af_revenue") val afRevenue: Double,
    @SerialName("selection") val selection: String?,
    @SerialName("odds") val odds: String,
    @SerialName("event_name") val eventName: String?,
    @SerialName("is_live") val isLive: Boolean?,
    @SerialName("market_code") val marketCode: String?,
    @SerialName("market_type") val marketType: String?,
    @SerialName("wager") val wager: Double,
    @SerialName("towin") val toWin: String,
    @SerialName("is_bonusbet") val isBonusBet: Boolean?,
    @SerialName("promotion_id") val promotionId: String?,
    @SerialName("bet_id") val betId: String,
    @SerialName("bet_placement_result") val betPlacementResult: String,
    @SerialName("number_of_legs") val numberOfLegs: Int?,
    @SerialName("league_type") val leagueType: String?,
    @SerialName("selected_from_page") val selectedFromPage: String,
    @SerialName("failure_reason") val failureReason: String? = null
) {
    companion object {
        /**
         * The odds text loses every "+", so "+150" becomes "150" while "-110" stays as it is.
         * failureReason is set only when failure is a WagerResultAnalytics.Submitted.Failure and
         * its failureReasons has an entry whose selectionId equals betPart.selection. find returns
         * the first such entry. Any other failure type, null data or no match gives null.
         */
        fun fromData(
            betPart: AnalyticsBetPart,
            failure: WagerResultAnalytics? = null,
            betPlacementResult: String
        ) = BetslipBetPartPayload(
            betType = betPart.betType.key,
            afRevenue = betPart.wager,
            selection = betPart.selection,
            odds = betPart.odds.replace("+", ""),
            eventName = betPart.eventName,
            isLive = betPart.isLive,
            marketCode = betPart.marketCode,
            marketType = betPart.marketType,
            wager = betPart.wager,
            toWin = betPart.toWin,
            isBonusBet = betPart.isBonusBet,
            promotionId = betPart.promotionId,
            betId = betPart.betId,
            betPlacementResult = betPlacementResult,
            numberOfLegs = betPart.numberOfLegs,
            leagueType = betPart.leagueType,
            selectedFromPage = betPart.selectedFromPage,
            failureReason = (failure as? WagerResultAnalytics.Submitted.Failure)
                ?.data
                ?.failureReasons
                ?.find { it.selectionId == betPart.selection }
                ?.failureReason
        )
    }
}
