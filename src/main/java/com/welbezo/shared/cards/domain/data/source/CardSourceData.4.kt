package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem

sealed class CardSourceData {

    /**
     * Empty by default, so divider and display-message cards add no event data and request no
     * subscriptions; only subclasses that override these contribute.
     */
    open val eventData: List<CardsData> = emptyList()

    open val subscriptions: List<SubscriptionItem> = emptyList()

    abstract val chapterId: String?

    abstract val widgetId: String

    abstract val source: String?

    data class DividerCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val spacing: Int? = null
    ) : CardSourceData()

    /**
     * Unlike the divider card, order, title and subtitle have no defaults and must always be
     * supplied.
     */
    data class DisplayMessageCardSourceData(
        val order: Int,
        val title: String,
        val subtitle: String,
        val cardSize: CommonCardSize = CommonCardSize.Medium,
        val button: SearchNavActionButtonSourceData? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    data class EventChipCardSourceData(
        val marketCodes: List<String>,
        val isKeyMarkets: Boolean,
        val data: CardsData,
        override val widgetId: String,
        override val chapterId: String? = null,
        val betCounterSourceData: BetCounterSourceData? = null,
        override val source: String? = null
    ) : CardSourceData() {

        // Overrides the empty default so this card always reports exactly one event, the one in
        // data; it is fixed when the card is built.
        override val eventData: List<CardsData> = listOf(data)

        // One snapshot subscription for the card's event
        override val subscriptions: List<SubscriptionItem> = listOf(
            EventRequestItem(
                data.event.id,
                data.event.getSubscriptionType(),
                true
            )
        )
    }
}
