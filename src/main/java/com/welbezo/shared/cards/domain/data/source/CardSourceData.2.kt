package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.SubscriptionItem

sealed class CardSourceData {

    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    var pageNumber: Int? = null

    /**
     * Empty unless a subclass overrides it.
     */
    open val eventData: List<CardsData> = emptyList()
    open val subscriptions: List<SubscriptionItem> = emptyList()

    /**
     * Empty input gives an empty list. groupBy never yields an empty group, so the firstOrNull
     * fallback drops nothing.
     */
    internal fun createCuratedSubscriptionsByEvent(cardData: List<CardsData>): List<CuratedRequestItem> {
        // Group CardData by event.id
        val eventGroups = cardData.groupBy { it.event.id }

        // Create one CuratedSubscription per event
        return eventGroups.mapNotNull { (eventId, dataList) ->
            val firstData = dataList.firstOrNull() ?: return@mapNotNull null

            // One item per event, in order of first appearance. The type comes from the first card
            // only. marketIds and selectionIds keep duplicates, and only marketTypes is
            // deduplicated. Two cards for one event, each with market m1 of type T, give marketIds
            // [m1, m1] and marketTypes [T].
            CuratedRequestItem(
                embeddedId = eventId,
                type = firstData.event.getSubscriptionType(),
                marketIds = dataList.flatMap { it.event.markets.map { market -> market.id } },
                selectionIds = dataList.flatMap { data ->
                    data.event.markets.flatMap { market ->
                        market.selections.map { selection -> selection.id }
                    }
                },
                marketTypes = dataList.flatMap { data ->
                    data.event.markets.map { market -> market.type }
                }.distinct()
            )
        }
    }

    data class BetPlacedCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Narrows chapterId to non-null.
     */
    data class AnchorSourceData(
        val anchorTitle: String,
        override val widgetId: String,
        override val chapterId: String,
        override val source: String? = null,
    ): CardSourceData() {

    }

    data class AZSportsCardSourceData(
        override val widgetId: String,

        override val chapterId: String? = null,

        override val source: String? = null,

        val id: String,

        val title: String,

        val logo: String?,
        val entityType: String,

        val children: List<AZSportsCardSourceData>
    ) : CardSourceData()
}
