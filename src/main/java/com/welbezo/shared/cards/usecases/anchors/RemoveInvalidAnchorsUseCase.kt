/*
 * Contract for returning a card deck with anchors that point at no card removed.
 */
package com.welbezo.shared.cards.usecases.anchors

import com.welbezo.shared.cards.models.CardsViewData

interface RemoveInvalidAnchorsUseCase {
    operator fun invoke(cardDeck: List<CardsViewData>): List<CardsViewData>
}
