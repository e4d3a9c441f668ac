/*
 * Describes one parlay leg: its selection, odds, event and market ids, and display text.
 */
package com.welbezo.shared.betslipparlay.domain.model

import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Only selectionId, odds, eventId and marketId must be passed; the names default to empty, state
 * and line to null, page to BetPage.Unknown.
 */
data class ParlayLegData(
    val selectionId: String,
    val odds: OddsData,
    val selectionState: SelectionStateName? = null,
    val eventName: String = "",
    val marketName: String = "",
    val selectionName: String = "",
    val line: Double? = null,
    val isMainline: Boolean = false,
    val page: BetPage = BetPage.Unknown,
    val eventId: String,
    val marketId: String
)
