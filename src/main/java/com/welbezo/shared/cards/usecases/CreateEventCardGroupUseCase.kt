/*
 * Declares the contract that expands seed cards into the cards of an event card group, given the
 * container's source data, init data and an analytics factory.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.BetCounterSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics

interface CreateEventCardGroupUseCase {
    /**
     * childWidgetIds defaults to empty, the caller supplies nextRevision, and bet-counter data may
     * be null.
     */
    operator fun invoke(
        seedCards: List<CardsViewData>,
        initData: GeneratorInitData,
        sourceData: CardSourceData.EventChipContainerCardSourceData,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
        nextRevision: Int,
        childWidgetIds: List<String> = emptyList(),
        isStreamingAvailable: Boolean,
        isSgp: Boolean,
        betCounterData: BetCounterSourceData?,
    ): List<CardsViewData>
}
