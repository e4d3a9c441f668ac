/*
 * Collects the event ids that can show a bet counter from a page's cards. Discover and schedule
 * pages whose flag is off get an empty list. Otherwise carousels are flattened one level into
 * their children, only event chip and marquee cards are kept, and the event ids of the kept cards
 * are joined in card order.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData.CarouselSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData.EventChipCardSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData.MarqueeCardSourceData
import com.welbezo.shared.models.domain.bets.BetPage

class DefaultGetEligibleEventIdsForBetCounter : GetEligibleEventIdsForBetCounter {
    override fun invoke(
        cards: List<CardSourceData>,
        betPage: BetPage,
        scheduleBetCounterEnabled: Boolean,
        discoverBetCounterEnabled: Boolean
    ): List<String> {
        // Only discover and schedule pages are gated here; any other page collects ids whatever
        // both flags say.
        return if((betPage == BetPage.DISCOVER && !discoverBetCounterEnabled) || (betPage == BetPage.SCHEDULE && !scheduleBetCounterEnabled)){
            emptyList()
        } else {
            val expandedCarousels = mutableListOf<CardSourceData>()
            // Carousel children are not checked again, so a carousel nested in a carousel stays as
            // one card and is then dropped by the filter.
            cards.forEach {
                (it as? CarouselSourceData)?.let { carouselSourceData ->
                    expandedCarousels.addAll(carouselSourceData.children)
                } ?: run {
                    expandedCarousels.add(it)
                }
            }

            expandedCarousels.filter {
                (it is EventChipCardSourceData || it is MarqueeCardSourceData)
            }.let { eligibleCards ->
                eligibleCards.map { card ->
                    card.eventData.map { it.event.id }
                }
            }.let { eligibleCardEventIds ->
                val eventIds = mutableListOf<String>()
                // Duplicates are kept: an event shown on two cards appears twice.
                eligibleCardEventIds.forEach {
                    eventIds.addAll(it)
                }
                eventIds
            }
        }
    }
}
