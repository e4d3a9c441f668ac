package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.google.gson.annotations.SerializedName

sealed class CardSourceData {

    abstract val widgetId: String?
    abstract val chapterId: String?
    abstract val source: String?

    open val eventData: List<CardsData> = emptyList()
    open val subscriptions: List<SubscriptionItem> = emptyList()

    class StaticCardSourceData(
        override val widgetId: String? = null,
        override val chapterId: String? = null,
        override val source: String? = null,
        override val eventData: List<CardsData> = emptyList(),
        override val subscriptions: List<SubscriptionItem> = emptyList()
    ) : CardSourceData()

    data class MarketContainerCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val order: Int,
        val sgpEligible: Boolean,
        val isDeepLinked: Boolean = false,
        val updateToken: CardUpdateTokenData? = null,
        val marketFilters: List<MarketFilterSourceData>,
        val card: MarketDisplayCardSourceData?
    ) : CardSourceData() {

        override val subscriptions: List<SubscriptionItem>

        init {
            // Mirrors the nested card's subscriptions; with no card there is nothing to subscribe
            // to, so the list is empty.
            subscriptions = card?.subscriptions.orEmpty()
        }

        override val eventData: List<CardsData>

        init {
            // Taken from the nested card as well, and empty when card is null.
            eventData = card?.eventData.orEmpty()
        }
    }

    /**
     * Gson reads and writes these one-letter JSON keys, so renaming the properties leaves the wire
     * format unchanged.
     */
    data class CardUpdateTokenData(
        @SerializedName("i") val accountId: String? = null,
        @SerializedName("k") val token: String? = null
    )

    /**
     * Nested here for grouping only; it does not extend CardSourceData.
     */
    data class CuratedMarketListSourceData(
        val markets: List<CuratedMarketSourceData> = emptyList(),
        val tabs: List<TabSourceData> = emptyList()
    ) {}

    data class MarketDisplayCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val group: MarketGroupLayout,
        val eventId: String? = null,
        val isDeepLinked: Boolean = false,
        val markets: List<MarketAtsSourceData> = emptyList(),
        val curatedMarkets: CuratedMarketListSourceData,
        val event: EventAtsSourceData? = null,
        val displayData: MarketDisplayData = MarketDisplayData.Standard
    ) : CardSourceData() {

        /**
         * Built once at construction, so the list always holds exactly one event request; a null
         * eventId is sent as an empty id. Clustering and clusterTypes apply only when
         * group.keyMarket is set, while marketTypes always carries group.codes.
         */
        override val subscriptions: List<SubscriptionItem> =
            listOf(
                EventRequestItem(
                    id = eventId ?: "",
                    updateSource = UpdateSource.POLL_SUBSCRIBE,
                    isClusteredRequest = group.keyMarket,
                    clusterTypes = if (group.keyMarket) group.codes else null,
                    marketTypes = group.codes
                )
            )
    }
}
