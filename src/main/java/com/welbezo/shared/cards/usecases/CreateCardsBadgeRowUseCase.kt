/*
 * Declares the contract for building a badge row from card view data and an event chip container's
 * source data, with flags for SGP, streaming and live state.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.BetCounterSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsBadgeRowViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.models.domain.bets.BetPage

interface CreateCardsBadgeRowUseCase {
    /**
     * Bet-counter data may be null and the result is nullable, so callers must handle the case
     * where no row is built.
     */
    operator fun invoke(
        cards: List<CardsViewData>,
        sourceData: CardSourceData.EventChipContainerCardSourceData,
        isSgp: Boolean,
        isStreamingAvailable: Boolean,
        betCounterData: BetCounterSourceData?,
        live: Boolean,
        betPage: BetPage,
        eventState: String,
        initData: GeneratorInitData,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): CardsBadgeRowViewData?
}
