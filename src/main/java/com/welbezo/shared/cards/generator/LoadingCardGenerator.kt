/*
 * Produces a placeholder loading card for loading source items by ignoring every input and
 * emitting a list with one LoadingCard, turned into a flow by asFlow.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import kotlinx.coroutines.flow.Flow
import kotlin.collections.listOf
import kotlin.reflect.KClass

internal class LoadingCardGenerator :
    CardGenerator<CardSourceData.LoadingCardSourceData>() {

    /**
     * No analytics, revision or event data are attached, so every call yields the same single-item
     * content.
     */
    override fun invoke(
        sourceData: CardSourceData.LoadingCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> =
        listOf(
            CardsViewData.LoadingCard(),
        ).asFlow()

    /**
     * Declares LoadingCardSourceData as the source type this generator accepts.
     */
    override val clazzType: KClass<CardSourceData.LoadingCardSourceData> =
        CardSourceData.LoadingCardSourceData::class
}
