/*
 * Turns an HTML text source into exactly one HtmlTextCard, carrying the source's id and text, and
 * exposes that one-item list as a Flow through asFlow.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import kotlinx.coroutines.flow.Flow

internal class HtmlTextCardGenerator :
    CardGenerator<CardSourceData.HtmlTextSourceData>() {
    override val clazzType = CardSourceData.HtmlTextSourceData::class

    /**
     * No analytics input is requested, and initData and assistantAccess are ignored, so the card
     * carries no tap event.
     */
    override operator fun invoke(
        sourceData: CardSourceData.HtmlTextSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>? = (
        listOf(
            CardsViewData.HtmlTextCard(
                sourceData.id,
                sourceData.text,
            ),
        )
    ).asFlow()
}
