/*
 * Lists the user inputs the placed-bet handler accepts, each carrying the identifiers or URL
 * needed to act on it.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.mybets.domain.CashoutData

sealed class BetPlacedActionType {
    data class CashOut(
        val cashOutData: CashoutData
    ): BetPlacedActionType()

    data class HouseRulePage(
        val url: String
    ): BetPlacedActionType()

    data class FanCashModalButton(
        val urlPath: String
    ): BetPlacedActionType()

    data class BetCardExpanded(
        val betId: String
    ): BetPlacedActionType()

    /**
     * Carries both the event and the bet id, unlike the other cases, which carry one value.
     */
    data class EventPage(
        val eventId: String,
        val betId: String
    ): BetPlacedActionType()
}
