/*
 * Bet counter results for one bet page, as per-event messages.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.models.domain.bets.BetPage

data class BetCounterContextData(
    val page: BetPage,
    val items: List<BetCounterData>,
)
