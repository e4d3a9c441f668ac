/*
 * Removes anchors from the deck's first anchor-list card when no card in the deck refers to the
 * anchor's linked chapter. A card without a top-card action matches only anchors whose linked
 * chapter id is null. If there is no anchor card, or every anchor matched, the input list is
 * returned as is.
 */
package com.welbezo.shared.cards.usecases.anchors

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction

class DefaultRemoveInvalidAnchorsUseCase : RemoveInvalidAnchorsUseCase {
    override fun invoke(cardDeck: List<CardsViewData>): List<CardsViewData> {
        val anchorIndex  = cardDeck.find { it is CardsViewData.AnchorListCard }?.let(cardDeck::indexOf)
        if (anchorIndex == null) return cardDeck
        val anchorListCard = cardDeck[anchorIndex] as? CardsViewData.AnchorListCard
        anchorListCard?.let { anchorCard ->
            // Keep only anchors whose linked chapter matches a card in the deck
            val filteredAnchors = anchorCard.anchors.mapNotNull { anchorCard ->
                cardDeck.firstOrNull { card ->
                    when (val topCardAction = card.topCardAction) {
                        is ScreenInputAction.TopCardAction -> topCardAction.chapterID == anchorCard.linkedChapterId
                        else -> anchorCard.linkedChapterId == null
                    }
                }?.let { anchorCard }
            }

            // Returning the original list when nothing was removed lets callers skip rebuilding on
            // an unchanged deck.
            if (filteredAnchors.size == anchorCard.anchors.size) return cardDeck
            val newCard = anchorCard.copy(anchors = filteredAnchors)
            // Only the anchor card's slot is swapped for the filtered copy, and all other cards
            // stay in place.
            return cardDeck.mapIndexed { index, item ->
                if (index != anchorIndex) return@mapIndexed item
                else return@mapIndexed newCard
            }
        } ?: return cardDeck
    }

}
