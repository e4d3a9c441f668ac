/*
 * Builds one spacing card from spacing source data, emitted as a flow. The card's spacingIndex is
 * the generator position initData.index, and the numeric spacing is mapped to a CardSpacingType by
 * asSpacingType. Assistant access and the analytics callback are accepted but not used.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics

class SpacingCardGenerator: CardGenerator<CardSourceData.SpacingCardSourceData>() {

    override val clazzType = CardSourceData.SpacingCardSourceData::class

    override fun invoke(
        sourceData: CardSourceData.SpacingCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ) = listOf(
        CardsViewData.SpacingCard(
            spacingIndex = initData.index,
            spacingType = sourceData.spacing.asSpacingType(),
        )
    ).asFlow()

}
