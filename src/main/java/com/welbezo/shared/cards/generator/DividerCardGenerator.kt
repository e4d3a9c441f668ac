/*
 * Turns a divider source item into a one-card list holding a divider at the generator's index. The
 * spacing comes from the source through asSpacingType when the source sets one, and falls back to
 * XXXLARGE when it is null.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import kotlinx.coroutines.flow.Flow

class DividerCardGenerator: CardGenerator<CardSourceData.DividerCardSourceData>() {
    override val clazzType = CardSourceData.DividerCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.DividerCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        return listOf(
            CardsViewData.DividerCard(
                dividerIndex = initData.index,
                spacingType = sourceData.spacing?.asSpacingType() ?: CardSpacingType.XXXLARGE
            )
        ).asFlow()
    }
}
