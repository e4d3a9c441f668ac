package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData

/**
 * `CardDeckCacheItem` holds a cached deck of cards together with the id of the next card pack.
 */
data class CardDeckCacheItem(
    val deck: List<CardSourceData>,
    val nextCardPackId: String = NO_CARD_PACK,
) {
    companion object {
        /**
         * Default meaning no next pack; a real pack id equal to it reads as none.
         */
        const val NO_CARD_PACK = "NONE"
    }
}
