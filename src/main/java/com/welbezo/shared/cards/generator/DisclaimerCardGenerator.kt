/*
 * Turns a disclaimer source item into a flow of two view cards: an extra-large spacer placed at
 * the generator's index, then a disclaimer card carrying the current footer view data. The common
 * UI interactor's footer data drives the flow, so the pair is rebuilt on each footer emission.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.core.cards.ContentCardAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class DisclaimerCardGenerator(
    private val commonUiInteractor: CommonUiInteractor
) : CardGenerator<CardSourceData.DisclaimerCard>() {

    override val clazzType = CardSourceData.DisclaimerCard::class

    override fun invoke(
        sourceData: CardSourceData.DisclaimerCard,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Each emission builds a fresh list and calls nextRevision() again, so every rebuilt
        // disclaimer card gets a new revision while its card id stays fixed.
        return commonUiInteractor.listenForFooterViewData().asStateFlow().map { footerViewData ->
            listOf(
                CardsViewData.SpacingCard(
                    spacingIndex = initData.index,
                    spacingType = CardSpacingType.XLARGE
                ),
                CardsViewData.DisclaimerCard(
                    cardId = "disclaimer_view",
                    footerViewData = footerViewData,
                    cardRevision = nextRevision(),
                )
            )
        }
    }
}
