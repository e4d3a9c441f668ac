/*
 * Declares how card analytics store feed positions and look them up.
 */
package com.welbezo.shared.cards.analytics

import com.welbezo.shared.cards.models.CardsViewData

interface CardAnalyticsHelper {
    fun setCardsIds(cards: List<CardsViewData>)
    fun getCardPositionMetadata(cardId: String): CardPositionMetadata?
}
