/*
 * Turns a rich-text source into a single rich-text card whose markdown body is the source text,
 * and returns that one-card list through asFlow. The card id comes from the index in initData.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class RichTextCardGenerator: CardGenerator<CardSourceData.RichTextCardSourceData>() {
    override val clazzType: KClass<CardSourceData.RichTextCardSourceData> =
        CardSourceData.RichTextCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.RichTextCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Analytics are built once, using the fixed object name "rich_text_card".
        val analytics = analyticsData(AnalyticsInput("rich_text_card"))
        // The id embeds the position, so index 3 gives "richText-3"; two cards built with the same
        // index would get equal ids.
        return (listOf(CardsViewData.RichTextCard(
            cardId = "richText-${initData.index}",
            cardAnalytics = analytics,
            cardRevision = nextRevision(),
            mdText = sourceData.text
        ))).asFlow()
    }
}
