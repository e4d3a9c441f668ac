/*
 * Turns a per-card content-type function into an index-based function by looking up the card at
 * that index in the list it holds.
 */
package com.welbezo.shared.components.cards

import com.welbezo.shared.cards.models.CardsViewData

private class FreeScrollingItemContentType<T>(private val contentType: (CardsViewData) -> T, private val items: List<CardsViewData>) : (Int) -> T {
    override fun invoke(index: Int): T = contentType(items[index])
}
