/*
 * Holds one teaser leg: a selection's odds, optional state and line, display names, mainline flag,
 * page and ids.
 */
package com.welbezo.shared.betslipteaser.domain.model

import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Only selectionId, odds, page, eventId and marketId must be given; the rest default to empty,
 * null or false.
 */
data class TeaserLegData(
    val selectionId: String,
    val odds: OddsData,
    val selectionState: SelectionStateName? = null,
    val eventName: String = "",
    val marketName: String = "",
    val selectionName: String = "",
    val line: Double? = null,
    val isMainline: Boolean = false,
    val page: BetPage,
    val eventId: String,
    val marketId: String
)
