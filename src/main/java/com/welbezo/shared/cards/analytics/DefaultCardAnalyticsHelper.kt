/*
 * Builds a lookup from widget id to the card's position in the feed. The map is rebuilt from
 * scratch on each setCardsIds call and read by getCardPositionMetadata. Vertical positions are
 * counted only over the cards left after filtering, so spacers do not shift them. Carousel
 * children also record their index and the carousel's size. Grouped cards register their child
 * widget ids and their own id at the same vertical.
 */
package com.welbezo.shared.cards.analytics

import com.welbezo.shared.cards.models.CardsViewData

class DefaultCardAnalyticsHelper : CardAnalyticsHelper {
    /**
     * Keyed by nullable widget ids; it stays empty until setCardsIds runs, so earlier lookups
     * return null.
     */
    private var cardsMap: Map<String?, CardPositionMetadata> = mapOf()

    override fun getCardPositionMetadata(cardId: String): CardPositionMetadata? {
        // Blank ids return null before the lookup; entries stored under a null key can never be
        // read because cardId is non-null.
        if (cardId.isBlank()) return null
        return cardsMap[cardId]
    }

    override fun setCardsIds(cards: List<CardsViewData>) {
        // Spacing, divider and loading cards do not count towards card positions.
        val filteredCardsList = cards.filter {
            it !is CardsViewData.SpacingCard &&
                it !is CardsViewData.DividerCard &&
                it !is CardsViewData.LoadingCard
        }
        // index is the position in the filtered list, e.g. [Spacing, Carousel, Text] gives
        // Carousel 0 and Text 1. After flattening, toMap keeps the last pair for a repeated widget
        // id.
        cardsMap = filteredCardsList.mapIndexed { index, card ->
            if (card is CardsViewData.CarouselCard) {
                val carouselSize = card.children.size
                // Only the children get keys here; the carousel's own widgetId gets no entry.
                // Three children yield positions 0, 1 and 2, each with size 3.
                card.children.mapIndexed { childIndex, childCard ->
                    val key = childCard.analytics?.widgetId
                    val value = CardPositionMetadata(
                        vertical = index,
                        positionInCarousel = childIndex,
                        carouselSize = carouselSize,
                    )
                    key to value
                }
            } else if (card is CardsViewData.EventCard) {
                // Child widgets share the card's vertical position, followed by the card itself.
                val eventsCardsGroupIds = card.childWidgetIds.map {
                    it to CardPositionMetadata(
                        vertical = index,
                        positionInCarousel = null,
                        carouselSize = null,
                    )
                }
                val groupKey = card.analytics?.widgetId
                val groupVal = CardPositionMetadata(
                    vertical = index,
                    positionInCarousel = null,
                    carouselSize = null,
                )
                eventsCardsGroupIds + listOf(groupKey to groupVal)
            } else if (card is CardsViewData.EventCardGroup) {
                // Handled like EventCard: the children and the group share one vertical and have
                // no carousel fields.
                val eventGroupCardsIds = card.childWidgetIds.map {
                    it to CardPositionMetadata(
                        vertical = index,
                        positionInCarousel = null,
                        carouselSize = null,
                    )
                }
                val key = card.analytics?.widgetId
                val value = CardPositionMetadata(
                    vertical = index,
                    positionInCarousel = null,
                    carouselSize = null,
                )
                eventGroupCardsIds + listOf(key to value)
            } else if (card is CardsViewData.MarketGroupCard) {
                val marketGroupCardIds = card.childWidgetIds.map {
                    it to CardPositionMetadata(
                        vertical = index,
                        positionInCarousel = null,
                        carouselSize = null,
                    )
                }
                val key = card.analytics?.widgetId
                val value = CardPositionMetadata(
                    vertical = index,
                    positionInCarousel = null,
                    carouselSize = null,
                )
                marketGroupCardIds + listOf(key to value)
            } else {
                // Any other card type maps only its own widgetId, with no carousel fields.
                val key = card.analytics?.widgetId
                val value = CardPositionMetadata(
                    vertical = index,
                    positionInCarousel = null,
                    carouselSize = null,
                )
                listOf(key to value)
            }
        }.flatten().toMap()
    }
}
