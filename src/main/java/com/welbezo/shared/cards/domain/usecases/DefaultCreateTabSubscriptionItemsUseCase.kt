/*
 * Turns layout tabs into market-update subscription requests. Only EVENT tabs that carry sporting
 * event data produce an EventRequestItem, which uses socket updates for live events and polling
 * for every other match state.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.LayoutTab
import com.welbezo.shared.models.domain.markets.LayoutTabType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

class DefaultCreateTabSubscriptionItemsUseCase :
    CreateTabSubscriptionItemsUseCase {

    /**
     * One list instance is passed as marketTypes to every request item.
     */
    private val DUMMY_MARKET_TYPES: List<String> = "dummy".asList()

    private fun getSubscriptionType(sportingEventData: SportingEventData): UpdateSource =
        when (sportingEventData.eventMatchState) {
            SportingEventMatchState.LIVE -> UpdateSource.SOCKET_SUBSCRIBE
            else -> UpdateSource.POLL_SUBSCRIBE
        }

    /**
     * mapNotNull drops non-EVENT tabs and tabs without event data, so the output can be shorter
     * than the input and is empty for an empty list.
     */
    override operator fun invoke(tabs: List<LayoutTab>): List<SubscriptionItem> =
        tabs.mapNotNull { tab ->
            tab.eventData?.sportingEventData?.let { eventData ->
                when (tab.tabType) {
                    LayoutTabType.EVENT -> EventRequestItem(eventData.id, getSubscriptionType(eventData), true, marketTypes = DUMMY_MARKET_TYPES)
                    else -> null
                }
            }
        }
}
