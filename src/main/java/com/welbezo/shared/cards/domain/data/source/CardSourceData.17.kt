package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.SubscriptionItem

sealed class CardSourceData {

    abstract val widgetId: String

    abstract val chapterId: String?

    abstract val source: String?

    open val eventData: List<CardsData> = emptyList()

    /**
     * Subclasses that do not override these expose nothing to subscribe to.
     */
    open val subscriptions: List<SubscriptionItem> = emptyList()

    data class MarketDisplayCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val data: MarketDisplayCardData
    ) : CardSourceData() {
        override val eventData: List<CardsData> = listOf(data)
        // Must stay after eventData: initializers run in declaration order, so moving this line up
        // would read the overridden eventData before it is set.
        override val subscriptions: List<SubscriptionItem> = createCuratedSubscriptionsByEvent(eventData)

    }

    data class TopPropsMarketPagerSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val eventId: String,
        val eventName: String? = null,
        val marketFilters: List<MarketFilterSourceData>,
        val isVisible: Boolean = false,
        val marketCard: MarketDisplayCardSourceData?
    ) : CardSourceData() {

        /**
         * A pager without a market card contributes no events and no subscriptions.
         */
        override val eventData: List<CardsData> = marketCard?.eventData ?: emptyList()

        override val subscriptions: List<SubscriptionItem> = marketCard?.subscriptions ?: emptyList()
    }

    data class TrendingCardSourceData(
        // header data
        val title: String,
        val description: String?,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val legs: List<TrendingItemSourceData>,
        // other data
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData() {
        override val eventData: List<CardsData> = legs.map { it.data }

        override val subscriptions: List<SubscriptionItem> = createCuratedSubscriptionsByEvent(legs.map { it.data })
    }

    /**
     * Keeps the empty eventData and subscriptions defaults, so its data is subscribed to only
     * through the legs of a TrendingCardSourceData.
     */
    data class TrendingItemSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val description: String?,
        val logo: String?,
        val data: CardsData
    ) : CardSourceData()
}
