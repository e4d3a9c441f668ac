/*
 * Defines the closed set of entry kinds in the discover feed, each a data class wrapping one
 * payload. Because the class is sealed, a `when` over DiscoverItem can cover every kind without an
 * else branch, and adding a kind makes such checks incomplete.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.discover.domain.data.source.DiscoverItemSourceData
import com.welbezo.shared.discover.domain.data.source.DiscoverQuickLinkWidgetSourceData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

sealed class DiscoverItem {

    data class SectionTitle(
        val discoverSectionTitle: DiscoverItemSourceData.SectionTitle
    ) : DiscoverItem()

    data class QuickLinksItem(
        val discoverQuickLinkItem: DiscoverQuickLinkWidgetSourceData
    ) : DiscoverItem()

    /**
     * Holds a whole list of trending items, while TrendingItem holds just one.
     */
    data class TrendingCarouselItem(
        val trendingEventItems: List<DiscoveryTrendingItem>,
    ) : DiscoverItem()

    data class TrendingItem(
        val trendingEvent: DiscoveryTrendingItem,
    ) : DiscoverItem()

    data class FanCashItem(val fanCashItem: DiscoveryFanCashItem) : DiscoverItem()

    data class PromotionItem(val promotionItem: PromotionItemDomainData) : DiscoverItem()

    data class MarqueeItem(val marqueeEvent: DiscoveryMarqueeEvent) : DiscoverItem()

    data class FlexibleTrendingItem(val flexibleTrendingItem: FlexibleTrendingItemData) : DiscoverItem()

    data class BoostedBetItem(val boostedBetItem: DiscoverBoostedItem) : DiscoverItem()

    data class ParlayWidgetItem(val parlayWidgetDomainData: ParlayWidgetDomainData) : DiscoverItem()

    data class GenericContentItem(val genericContentItem: DiscoverItemSourceData.GenericContentCard) : DiscoverItem()

    /**
     * Items may be of any DiscoverItem kind, including another CarouselItem, so carousels can
     * nest; maxLegCountForChildren may be null.
     */
    data class CarouselItem(val title: String, val items: List<DiscoverItem>, val maxLegCountForChildren: Int?) : DiscoverItem()
}
