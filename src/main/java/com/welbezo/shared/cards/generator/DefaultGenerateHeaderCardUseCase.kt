/*
 * Picks a header flow by trying each header generator in list order and returning the first
 * non-null result, or null when none of them matches the header data.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.PageState
import kotlinx.coroutines.flow.Flow

class DefaultGenerateHeaderCardUseCase(
    private val delegates: List<HeaderGenerator<HeaderSourceData>>,
) : GenerateHeaderUseCase {
    override fun invoke(
        baseAnalyticsData: BaseAnalyticsData,
        headerData: HeaderSourceData,
        assistantRepository: CardsAssistantRepository,
    ): Flow<CardHeaderViewData>? {
        return delegates.firstNotNullOfOrNull {
            // Headers reuse card init data with fixed values: index 0, not in a carousel, and page
            // state OTHER. isSingleCard is omitted, so the default from GeneratorInitData applies.
            it.construct(
                sourceData = headerData,
                initData = GeneratorInitData(
                    index = 0,
                    baseAnalyticsData = baseAnalyticsData,
                    inCarousel = false,
                    pageState = PageState.OTHER,
                    assistantRepository = assistantRepository,
                ),
            )
        }
    }
}
