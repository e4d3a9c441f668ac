package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.discover.domain.data.source.DiscoverItemSourceData
import com.welbezo.shared.discover.domain.data.source.ParlayWidgetLegItem
import com.welbezo.shared.discover.domain.data.source.ParlayWidgetSourceDataType

// Members of the class that this section uses but that are declared in its other parts:
//   internal fun createCuratedSubscriptionsByEvent(cardData: List<CardsData>): List<CuratedRequestItem>
//   class ParlayMetadataSourceData
//   class SgpLegItemSourceData : CardSourceData
sealed class CardSourceData {
    abstract val widgetId: String
    open val eventData: List<CardsData> = emptyList()
    open val subscriptions: List<SubscriptionItem> = emptyList()
    abstract val chapterId: String?
    abstract val source: String?

    data class SameGameParlayCardSourceData(
        val parlayId: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val type: SameGameParlayCardSourceDataType,
        val legs: List<SgpLegItemSourceData>,
        val betCount: String?,
        val parlayMetadata: ParlayMetadataSourceData?,
        val isFeatured: Boolean,
        val featuredImageUrl: String?,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {
        // These are computed once from legs when the object is built. As body properties, they are
        // left out of the data class equals, hashCode and copy parameters.
        override val eventData: List<CardsData> = legs.map(SgpLegItemSourceData::data)
        override val subscriptions: List<SubscriptionItem> =
            createCuratedSubscriptionsByEvent(legs.map(SgpLegItemSourceData::data))

        fun toDiscoverSource(): DiscoverItemSourceData.ParlayWidget? {
            // This local list shadows the legs property. From here on, legs means the mapped
            // result.
            val legs = legs.map { leg ->
                val event = leg.data.event
                val eventId = event.id
                // Only the first market and its first selection are used. Any other markets or
                // selections on the event are ignored.
                val marketSelectionId = event.markets.firstOrNull()?.id
                val selectionId = event.markets.firstOrNull()?.selections?.firstOrNull()?.id
                if (marketSelectionId == null || selectionId == null) {
                    null
                } else {
                    ParlayWidgetLegItem(
                        title = leg.title,
                        subtitle = leg.subtitle,
                        iconUrl = leg.icon.orEmpty(),
                        eventId = eventId,
                        marketId = marketSelectionId,
                        selectionId = selectionId
                    )
                }
            }
            // One leg without a first market or selection drops the whole widget, so a parlay is
            // never shown with fewer legs than it has. The later filterNotNull only changes the
            // list type.
            if (legs.any { it == null }) return null

            return DiscoverItemSourceData.ParlayWidget(
                parlayId = parlayId,
                title = title,
                subtitle = subtitle,
                description = description,
                backgroundColor1 = backgroundColor1,
                backgroundColor2 = backgroundColor2,
                type = when (type) {
                    // Any type other than SGP and SGP_STACK is sent as PARLAY.
                    SameGameParlayCardSourceDataType.SGP -> ParlayWidgetSourceDataType.SGP
                    SameGameParlayCardSourceDataType.SGP_STACK -> ParlayWidgetSourceDataType.SGP_STACK
                    else -> ParlayWidgetSourceDataType.PARLAY
                },
                legs = legs.filterNotNull(),
                backgroundImageUrl = if (isFeatured) featuredImageUrl else null
            )
        }
    }

    data class SearchSectionCardSourceData(
        val searches: List<String>,
        val isRecentSearch: Boolean,
        val title: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

}
