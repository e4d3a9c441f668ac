package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.SubscriptionItem

/**
 * Sealed, so a when over card kinds can be exhaustive.
 */
sealed class CardSourceData {
    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    // Cards without events or subscriptions keep these empty defaults
    open val eventData: List<CardsData> = emptyList()
    open val subscriptions: List<SubscriptionItem> = emptyList()

    data class BoostedBetSourceData(
        val title: String,
        val wasPrice: String?,
        val description: String?,
        val logoUrl: String?,
        val backgroundUrl: String?,
        val textColor: String?,
        val data: CardsData,
        val timerToggle: Boolean,
        val endDate: Double?,
        val maxWager: String?,
        val fanCashEarnRate: String?,
        val heroMode: Boolean,
        val heroImage: String? = null,
        val buttonBackgroundColor: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {
        // Computed once at construction from data. It is left out of equals and hashCode, which
        // only compare constructor properties.
        override val eventData: List<CardsData> = listOf(data)

        // One subscription covering every market, selection and distinct market type of the event
        override val subscriptions: List<SubscriptionItem> = listOf(
            CuratedRequestItem(
                data.event.id,
                data.event.getSubscriptionType(),
                data.event.markets.map { it.id },
                data.event.markets.flatMap { it.selections.map { selection -> selection.id } },
                data.event.markets.map { it.type }.toSet().toList()
            )
        )
    }

    /**
     * Not a CardSourceData subtype, so it can never appear among carousel children.
     */
    data class CardUpdateTokenData(
        val token: String,
        val durationMs: String
    )

    data class CarouselSourceData(
        val title: String,
        val subTitle: String?,
        val order: Int,
        val children: List<CardSourceData>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {
        /**
         * Nested carousels flatten recursively, keeping child order. A carousel with no children
         * reports no events and no subscriptions.
         */
        override val eventData: List<CardsData> = children.flatMap { it.eventData }
        override val subscriptions: List<SubscriptionItem> = children.flatMap { it.subscriptions }
    }

}
