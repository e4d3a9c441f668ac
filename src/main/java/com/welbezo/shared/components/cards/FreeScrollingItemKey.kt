package com.welbezo.shared.components.cards

import com.welbezo.shared.cards.models.CardsViewData

/**
 * Turns a per-card key function into an index-based function by looking up the card at that index
 * in the list it holds.
 */
private class FreeScrollingItemKey(private val key: (CardsViewData) -> Any, private val items: List<CardsViewData>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
