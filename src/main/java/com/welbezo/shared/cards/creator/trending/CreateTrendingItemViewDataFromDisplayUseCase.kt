/*
 * Declares a contract that maps an already built table display, together with its trending item,
 * into the item view data shown inside a trending card.
 */
package com.welbezo.shared.cards.creator.trending

import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData

fun interface CreateTrendingItemViewDataFromDisplayUseCase {
    operator fun invoke(
        id: Int,
        display: MarketDisplay.TableDisplay,
        domainItem: FlexibleTrendingItemData,
    ): FlexibleTrendingItemViewData
}
