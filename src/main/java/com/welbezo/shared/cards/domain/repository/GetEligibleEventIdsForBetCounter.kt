/*
 * Declares a synchronous lookup that returns event ids from the given cards for a bet page,
 * governed by separate schedule and discover enable switches.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.models.domain.bets.BetPage

interface GetEligibleEventIdsForBetCounter {
    operator fun invoke(
        cards: List<CardSourceData>,
        betPage: BetPage,
        scheduleBetCounterEnabled: Boolean,
        discoverBetCounterEnabled: Boolean
    ): List<String>
}
