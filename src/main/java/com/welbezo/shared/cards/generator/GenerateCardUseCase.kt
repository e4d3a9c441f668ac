/*
 * Declares how one card's source data, with its index, base analytics, page state and assistant
 * repository, becomes a flow of card view lists. A null result means no flow is returned.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.PageState
import kotlinx.coroutines.flow.Flow

interface GenerateCardUseCase {
    /**
     * The inCarousel and isSingleCard flags default to false, so callers pass them only to change
     * that.
     */
    operator fun invoke(
        index: Int,
        baseAnalyticsData: BaseAnalyticsData,
        cardData: CardSourceData,
        inCarousel: Boolean = false,
        pageState: PageState,
        stateMachineOperator: CardsAssistantRepository,
        isSingleCard: Boolean = false,
    ): Flow<List<CardsViewData>>?
}
