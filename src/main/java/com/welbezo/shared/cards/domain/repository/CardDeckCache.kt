package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * `CardDeckCache` is the `interface` to interact with the Cache, you can set, get, clear, and cachedCleared
 */
interface CardDeckCache {
    /**
     * Star-projected, so collectors can only treat an emission as a signal and not read its value.
     */
    val cachedCleared: Flow<*>

    val selectedNavigation: SelectedNavigation?

    fun setSelectedNavigation(selectedNavigation: SelectedNavigation)

    /**
     * get looks items up by feedId alone, so the tab ids are not part of the read key.
     */
    fun set(primaryTabId: String, secondaryTabId: String?, feedId: String, deckCacheItem: CardDeckCacheItem)

    operator fun get(feedId: String): CardDeckCacheItem?

    fun getLastSecondaryTab(primaryTabId: String): String?

    fun moveToFront(primaryTabId: String, feedId: String)

    fun clear()
}
