/*
 * Returns a footer flow for the given footer source data by trying each injected generator in list
 * order and returning the first non-null flow. Each generator gets the same init data: zero, the
 * analytics data, false and PageState.OTHER.
 */
package com.welbezo.shared.cards.generator.footer

import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.PageState
import kotlinx.coroutines.flow.Flow

/**
 * Default implementation for [GenerateFooterUseCase], understands how to delegate between various
 * [FooterGenerator]s.
 */
class DefaultGenerateFooterCardUseCase(
    delegates: List<FooterGenerator<FooterSourceData>>,
) : GenerateFooterUseCase {

    private val delegates: List<FooterGenerator<FooterSourceData>> = delegates

    override operator fun invoke(
        baseAnalyticsData: BaseAnalyticsData,
        footerData: FooterSourceData,
        assistantRepository: CardsAssistantRepository,
        isCached: Boolean,
    ): Flow<CardsFooterViewData>? {
        // List order sets priority: the first generator that returns a flow wins, and the
        // generators after it are not called.
        delegates.forEach { generator ->
            generator.construct(
                sourceData = footerData,
                initData = GeneratorInitData(
                    0,
                    baseAnalyticsData,
                    false,
                    PageState.OTHER,
                    assistantRepository = assistantRepository,
                ),
                isCached = isCached,
            )?.let {
                // Returns from invoke itself, not just from the lambda, which ends the loop.
                return@invoke it
            }
        }

        // Reached when the list is empty or no generator produced a flow.
        return null
    }
}
