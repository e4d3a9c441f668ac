package com.welbezo.shared.cards.domain.repository

/**
 * A pointer object for a cached Feed
 * @param feedId - id of the cached feed
 * @param deckCacheItem - The cached deck stored as [CardDeckCacheItem]
 * @param secondaryTabId - id of the secondary tab of the feed, if any
 */
data class CardFeedReference(
    val feedId: String,
    val deckCacheItem: CardDeckCacheItem,
    val secondaryTabId:String?,
)
