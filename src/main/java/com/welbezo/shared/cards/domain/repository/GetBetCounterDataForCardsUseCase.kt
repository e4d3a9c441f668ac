/*
 * Declares a use case that takes a bet page, a feed id and a list of cards, and returns a Flow of
 * loaded results holding bet counter context data.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.betcounter.domain.BetCounterContextData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

interface GetBetCounterDataForCardsUseCase {
    operator fun invoke(
        page: BetPage,
        feedId: String,
        cards: List<CardSourceData>
    ): Flow<LoadedResult<BetCounterContextData>>
}
