package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem

sealed class CardSourceData() {
    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

     open val eventData: List<CardsData> = emptyList()
     open val subscriptions: List<SubscriptionItem> = emptyList()

    data class LeagueScoreboardItemSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val streamAvailable: Boolean = false,
        val logo: String? = null,
        val captions: List<CaptionSourceData>? = null,
        val data: CardsData,
    ) : CardSourceData() {
        // These are declared in the body, so they and subscriptions stay out of equals, hashCode
        // and toString. copy() rebuilds both from the new data.
        override val eventData: List<CardsData> = listOf(data)
        // There is always exactly one request, for this card's event, and its market list is fixed
        // to a single literal entry.
        override val subscriptions: List<SubscriptionItem> = listOf(
            EventRequestItem(
                data.event.id,
                data.event.getSubscriptionType(),
                true,
                null,
                listOf("dummy_markets"),
            ),
        )
    }

    /**
     * Every field has a default, so LoadingCardSourceData() needs no arguments and then has an
     * empty widgetId.
     */
    data class LoadingCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    data class KnowledgeBaseCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val items: List<KnowledgeBaseCardItemSourceData>,
    ) : CardSourceData()

    data class LeagueCardSourceData(
        val name: String,
        val abbrev: String,
        val totalGames: String? = null,
        val sport: String,
        val id: String,
        val icon: String?,
        val isLeague: Boolean = true,
        val isSticky: Boolean = false,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

}
