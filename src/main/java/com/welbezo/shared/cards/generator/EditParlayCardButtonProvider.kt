/*
 * Declares the contract for building an optional action button for a parlay card from its card
 * data, parlay widget metadata and card analytics. Implementations may return null, in which case
 * no button is supplied.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.discover.domain.usecase.ParlayWidgetsMetadata

interface EditParlayCardButtonProvider {
    /**
     * Provides action button specifically for ParlayCard.
     */
    operator fun invoke(
        cardData: CardData.ParlayCard,
        metadata: ParlayWidgetsMetadata,
        cardAnalytics: ContentCardAnalytics
    ): ButtonWithAction<ScreenInputAction>?
}
