/*
 * Models each kind of item a discover feed can hold as one case of a sealed hierarchy, so an
 * exhaustive `when` over DiscoverItemSourceData must handle every case. The sportsbook cases are
 * grouped under SportbookItem, which gives every one of them a list of the sporting events it
 * refers to. That list defaults to a value derived from the item's own fields when the item is
 * built.
 */
package com.welbezo.shared.discover.domain.data.source

import com.welbezo.shared.models.domain.markets.source.SportingEventSourceData

sealed class DiscoverItemSourceData {
    sealed class SportbookItem : DiscoverItemSourceData() {
        /**
         * Lets callers gather events from any sportsbook item without checking its concrete case.
         */
        abstract val sportingEvents: List<SportingEventSourceData>

        data class TrendingCarousel(
            val trendingItems: List<TrendingItem>,
            override val sportingEvents: List<SportingEventSourceData> = trendingItems.map { it.sportingEventSourceData }
        ) : SportbookItem()

        data class TrendingItem(
            val title: String,
            val subtitle: String?,
            val backgroundURL: String?,
            val logoURL: String?,
            val sportingEventSourceData: SportingEventSourceData,
            override val sportingEvents: List<SportingEventSourceData> = listOf(sportingEventSourceData)
        ) : SportbookItem()

        data class BoostedBetItem(
            val title: String,
            val wasPrice: String?,
            val description: String?,
            val logoUrl: String?,
            val backgroundUrl: String?,
            val sportingEventSourceData: SportingEventSourceData?,
            val textColor: String?,
            override val sportingEvents: List<SportingEventSourceData> = listOfNotNull(sportingEventSourceData)
        ) : SportbookItem()

        data class MarqueeItem(
            val backgroundUrl: String?,
            val eventLogo: String?,
            val backgroundColors: List<String>?,
            val icons: List<String>?,
            val title: String?,
            val description: String?,
            val sportingEventSourceData: SportingEventSourceData,
            val participantOverride: List<MarqueeParticipantOverrideSourceData>?,
            override val sportingEvents: List<SportingEventSourceData> = listOf(sportingEventSourceData)
        ) : SportbookItem()
    }

    data class FanCashItem(
        val type: FanCashType,
        val text: String?,
        val icon: String?,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
    ) : DiscoverItemSourceData()

    data class SectionTitle(
        val type: String,
        val title: String,
        val order: Int
    ) : DiscoverItemSourceData()

    data class PromotionItem(
        val promotionID: String
    ) : DiscoverItemSourceData()

    /**
     * Items are typed as the base class, so a carousel may hold any case, including another
     * CarouselItem; code walking these items may need to handle nesting.
     */
    data class CarouselItem(
        val title: String,
        val items: List<DiscoverItemSourceData>
    ) : DiscoverItemSourceData()

    data class GenericContentCard(
        val order: Int?,
        val title: String?,
        val description: String?,
        val backgroundColor: String?,
        val ctaButtonTitle: String?,
        val action: String?,
        val linkType: String?,
        val backgroundImage: String?,
        val icon: String?
    ) : DiscoverItemSourceData()

    data class DiscoverQuickLinkItem(
        val quickLinks: DiscoverQuickLinkWidgetSourceData?
    ): DiscoverItemSourceData()

    data class FlexibleTrendingBet(
        val order: Int?,
        val title: String,
        val description: String?,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val betLegs: List<DiscoverTrendingBetLeg>,
    ): DiscoverItemSourceData()

    data class ParlayWidget(
        val id: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val type: ParlayWidgetSourceDataType,
        val legs: List<ParlayWidgetLegItem>,
        val featuredImageUrl: String?
    ) : DiscoverItemSourceData()
}
