package com.welbezo.shared.cards.generator.footer

import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Definition for a use case that consumes [FooterSourceData] and provides the best fitting
 * [CardData] for usage as a footer.
 */
interface GenerateFooterUseCase {
    /**
     * A function that given [FooterSourceData] attempts to provide a fitting [Flow] of [CardData]
     * to be used as a footer.
     */
    operator fun invoke(
        baseAnalyticsData: BaseAnalyticsData,
        footerData: FooterSourceData,
        assistantRepository: CardsAssistantRepository,
        isCached: Boolean,
    ): Flow<CardsFooterViewData>?
}
