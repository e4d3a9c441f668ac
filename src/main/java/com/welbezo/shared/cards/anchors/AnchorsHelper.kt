/*
 * Contract for recording which deck card each anchor's chapter leads to, and looking those cards
 * up by chapter ID.
 */
package com.welbezo.shared.cards.anchors

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DeckContent

interface AnchorsHelper {
    fun storeIndexes(
        deck: DeckContent,
        anchorListCard: CardsViewData.AnchorListCard
    )
    fun getIndex(chapterID: String): CardIdentifier?
    fun getIndices(): Map<String, CardIdentifier>
}
