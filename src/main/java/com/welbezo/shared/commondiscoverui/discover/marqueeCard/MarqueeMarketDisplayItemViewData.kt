/*
 * Carries the display state for one marquee market accordion, from its title, expansion flag and
 * tap action to its filters, selected filter id and market pages, and derives a row count from
 * those pages when constructed.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.tabs.FilterViewData
import kotlinx.serialization.Serializable

/**
 * Only MarketPage entries count toward rowSize; pages with 3 and 5 rows give 5, and other page
 * kinds are skipped.
 */
@Serializable
data class MarqueeMarketDisplayItemViewData(
    val id: String,
    val action: ScreenInputAction.MarqueeMarketAccordionTapped,
    val isExpanded: Boolean,
    val marketTitle: TextItemViewData,
    val isSGP: Boolean,
    val marketFilters: List<FilterViewData>,
    val marketPages: List<MarketPageDisplayItem>,
    val selectedFilterId: String,
) {
    // Largest row count among the market pages, 0 when there are none
    val rowSize: Int =
        marketPages.filterIsInstance<MarketPageDisplayItem.MarketPage>()
            .maxOfOrNull { it.table.rows.size } ?: 0
}
