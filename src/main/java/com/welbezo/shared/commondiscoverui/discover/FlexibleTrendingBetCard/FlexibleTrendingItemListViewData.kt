/*
 * Holds the trending card list; its equality checks are each card's stringify result, in list
 * order.
 */
package com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard

import com.welbezo.shared.core.StringifiedEquality

data class FlexibleTrendingItemListViewData(val cards: List<FlexibleTrendingItemViewData>) : StringifiedEquality {
    override fun provideEqualityChecks(): List<String> {
        return cards.map { it.stringify() }
    }
}
