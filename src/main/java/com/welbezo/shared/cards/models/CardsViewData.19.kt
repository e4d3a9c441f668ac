package com.welbezo.shared.cards.models

import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Each subclass passes buildType of its own class, its id, revision and analytics up to this base,
 * so the type tag always matches the concrete card.
 */
sealed class CardsViewData {

    /**
     * Subclasses keep their own cardAnalytics property and pass the same value up to fill this.
     */
    private val analytics: ContentCardAnalytics?

    data class TopPropMarketPagerCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int,
        val marketFilters: List<MarketPagerFilter>,
        val marketPages: List<MarketPageDisplayItem>,
        val dynamicHeightMarketPagerEnabled: Boolean,
        val tabBarBackgroundColor: String? = null
    ) : CardsViewData(buildType(TopPropMarketPagerCard::class), cardId, cardRevision, cardAnalytics) {

        // Largest row count among the tables of the market pages, 0 when there are none
        val rowSize: Int = marketPages
            .filterIsInstance<MarketPageDisplayItem.MarketPage>()
            .maxOfOrNull { it.table.rows.size } ?: 0
    }

    /**
     * Revision defaults to 1 and analytics to null, so only id, separator and tables are required.
     */
    data class TableCardGroup(
        val cardRevision: Int = 1,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val separator: TableSeparator,
        val tableOptions: SegmentedTabContainer? = null,
        val tables: List<TableCard>,
        val expansionViewData: TableCardExpansionViewData? = null
    ) : CardsViewData(buildType(TableCardGroup::class), cardId, cardRevision, cardAnalytics)

    /**
     * The only card here that hands a top-card action to the base, and its analytics cannot be
     * null.
     */
    data class TrendingCard(
        val cardId: String,
        val viewData: FlexibleTrendingItemViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(TrendingCard::class), cardId, cardRevision, cardAnalytics, cardTopCardAction)
}
