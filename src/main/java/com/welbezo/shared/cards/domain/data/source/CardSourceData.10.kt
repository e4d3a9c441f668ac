package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import kotlinx.serialization.Serializable

sealed class CardSourceData {

    abstract val widgetId: String

    abstract val chapterId: String?

    abstract val source: String?

    open val eventData: List<CardsData> = emptyList()

    /**
     * Cards that don't override this subscribe to nothing, as the matchup predictor card does.
     */
    open val subscriptions: List<SubscriptionItem> = emptyList()

    // region Supporting types

    data class MarqueeCardSourceData(
        val backgroundUrl: String?,
        val title: String,
        val backgroundColors: List<String>,
        val icons: List<String>,
        val description: String,
        val eventLogo: String?,
        val data: CardsData,
        val betCount: String?,
        val participantOverrides: List<ParticipantOverride>?,
        val sgpMarkets: List<SGPMarketsSourceData>? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {

        // Always exactly one entry, the card's own event.
        override val eventData: List<CardsData> = listOf(data)

        // The card's own event, followed by every SGP market subscription retyped for that event.
        override val subscriptions: List<SubscriptionItem> = listOf(
            EventRequestItem(
                eventId = this.data.event.id,
                subscriptionType = getSubscriptionType(this.data.event),
                includeLookup = true,
                keyMarketCodes = this.data.event.keyMarketCodes
            )
        ).plus(
            sgpMarkets.orEmpty().flatMap {
                // The when has to stay exhaustive, so a new SubscriptionItem subtype won't compile
                // here until it is handled. Each copy keeps its own fields but takes this card's
                // event subscription type. A null sgpMarkets leaves only the event item.
                it.subscriptions.map { subscription ->
                    when (subscription) {
                        is EventRequestItem -> subscription.copy(subscriptionType = getSubscriptionType(this.data.event))
                        is CuratedRequestItem -> subscription.copy(subscriptionType = getSubscriptionType(this.data.event))
                    }
                }
            }
        )
    }

    @Serializable
    data class MatchupPredictorCardSourceData(
        override val widgetId: String,
        override val chapterId: String?,
        override val source: String?,
        val teams: List<MatchupPredictorTeamCardSourceData>
    ) : CardSourceData()
}

// endregion
