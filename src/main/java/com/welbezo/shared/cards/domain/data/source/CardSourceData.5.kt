package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.discover.domain.data.source.FanCashType

/**
 * Subclasses without their own events or subscriptions keep these empty defaults, so callers can
 * read both lists on any card without type checks.
 */
internal sealed class CardSourceData {
    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    open val eventData: List<CardsData> = emptyList()
    open val subscriptions: List<SubscriptionItem> = emptyList()

    data class EventChipContainerCardSourceData(
        val data: CardsData,
        val children: List<CardSourceData>,
        override val widgetId: String,
        val cta: String? = null,
        override val chapterId: String? = null,
        override val source: String? = null,
        val betCounterSourceData: BetCounterSourceData? = null,
        val isSgpEvent: Boolean = false,
        val leagueLogo: String? = null,
        val currentEventId: String? = null,
    ) : CardSourceData() {
        // Only the first market display child supplies the inline group; this is null when there
        // is none.
        val inlineMarketGroup = children.filterIsInstance<MarketDisplayCardSourceData>().firstOrNull()?.group

        // Holds only this card's own event; children's eventData is not merged in.
        override val eventData: List<CardsData> = listOf(data)

        // Re-tags every child subscription with this event's subscription type; falls back to a placeholder subscription.
        override val subscriptions: List<SubscriptionItem> = children.flatMap { it.subscriptions.map { item ->
            when (item) {
                is EventRequestItem -> item.withSubscriptionType(data.event.getSubscriptionType())
                is CuratedRequestItem -> item.withSubscriptionType(data.event.getSubscriptionType())
            }
        } }.ifEmpty { listOf(EventRequestItem(data.event.id, data.event.getSubscriptionType(), true, null, listOf("dummy_markets"))) }
    }

    data class MarketDisplayCardSourceData(
        val group: MarketGroupLayout,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData() {
        override val eventData: List<CardsData> = listOf()
        /**
         * Markets that return no subscription are dropped, so this can be empty. An enclosing chip
         * container then falls back to its placeholder subscription.
         */
        override val subscriptions: List<SubscriptionItem> = group.markets.mapNotNull { it.getSubscription() }
    }

    /**
     * Adds no events or subscriptions.
     */
    data class FancashSourceData(
        val order: String,
        val type: FanCashType,
        val text: String,
        val icon: String? = null,
        val backgroundColor1: String? = null,
        val backgroundColor2: String? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

}
