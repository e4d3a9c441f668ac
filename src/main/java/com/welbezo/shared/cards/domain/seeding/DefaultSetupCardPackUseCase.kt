/*
 * Prepares a page of cards in two ordered steps. First it turns the cards into event, market and
 * selection seed data and loads that into the market update manager, unless the data came from
 * cache. Then it requests the page's subscriptions. Seeding runs first so that the event lookup
 * used while building subscriptions can already see events from these cards. Event request items
 * whose event is found and is LIVE are switched to socket subscription; every other item passes
 * through unchanged.
 */
package com.welbezo.shared.cards.domain.seeding

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

class DefaultSetupCardPackUseCase(
    private val createSeedDataForCardsUseCase: SeedDataFromCardsSourceDataUseCase,
    private val marketDomainActions: MarketUpdateSource,
) : SetupCardPackUseCase {
    override suspend fun invoke(
        cards: List<CardSourceData>,
        pageCodes: EventSubscriptionPageCodes,
        fromCache: Boolean,
        subscriptions: List<SubscriptionItem>,
    ) {
        // Seed data is built even when fromCache is true; in that case the result is simply
        // dropped, so only the seeding call is skipped.
        createSeedDataForCardsUseCase(cards)
            .let { markets ->
                if (!fromCache) {
                    (marketDomainActions as MarketUpdateManager).seedPage(
                        markets.events,
                        markets.markets,
                        markets.selections,
                    )
                }
            }

        (marketDomainActions as MarketUpdateManager).let { action ->
            subscriptions.map { item ->
                // Event requests for events that are LIVE are subscribed over the socket.
                val event = action.findEvent(item.key)

                // An event that is not found is null and never equals LIVE, so its request item is
                // kept as it is.
                if (
                    item is EventRequestItem &&
                    event?.eventMatchState == SportingEventMatchState.LIVE
                ) {
                    item.withSubscriptionType(
                        UpdateSource.SOCKET_SUBSCRIBE
                    )
                } else {
                    item
                }
            }
                .let { subs ->
                    action.requestSubscription(
                        subs,
                        pageCodes,
                    )
                }
        }
    }
}
