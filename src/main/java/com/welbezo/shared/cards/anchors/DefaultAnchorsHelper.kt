/*
 * Builds a chapter-to-card lookup from an anchor list and a deck, then answers queries from it.
 * Lookups return nothing until storeIndexes has run, and each call replaces the whole map.
 */
package com.welbezo.shared.cards.anchors

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ScreenInputAction

class DefaultAnchorsHelper : AnchorsHelper {
    private var anchorIndexesMap = mutableMapOf<String, CardIdentifier>()

    override fun getIndex(chapterID: String): CardIdentifier? {
        return anchorIndexesMap[chapterID]
    }

    override fun getIndices(): Map<String, CardIdentifier> {
        return anchorIndexesMap
    }

    override fun storeIndexes(deck: DeckContent, anchorListCard: CardsViewData.AnchorListCard) {
        // Map each anchor's chapter to the first deck card whose top action opens that chapter
        val pairs = anchorListCard.anchors.mapNotNull { anchor ->
            val deckList = when (deck) {
                is DeckContent.DeckLoadedSection -> deck.items.flatMap { it.items }
                is DeckContent.DeckLoaded -> deck.items
                else -> emptyList()
            }
            // The index is the card's position in the flattened list: with sections [[a, b], [c]],
            // card c gets index 2. Deck types other than the two loaded forms give an empty list,
            // so no entries.
            val index = deckList.indexOfFirst { item ->
                (item.topCardAction as? ScreenInputAction.TopCardAction)?.chapterID == anchor.linkedChapterId
            }
            if (index != -1) {
                val item = deckList.get(index)
                // A card with no ID is stored with an empty cardID. Anchors with no matching card
                // return null and are dropped by mapNotNull.
                val identifier = CardIdentifier(item.id ?: "", index, anchor.linkedChapterId)
                anchor.linkedChapterId to identifier
            } else {
                null
            }
        }
        anchorIndexesMap = pairs.toMap().toMutableMap()
    }
}
