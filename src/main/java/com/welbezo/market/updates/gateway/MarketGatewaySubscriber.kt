package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

/**
 * Takes fetched or polled events into the market store.
 */
interface MarketGatewaySubscriber {

    suspend fun mapAndSeedUpdates(sources: List<EventAtsSourceData>, isUpdate: Boolean): List<SportingEventMarkets>
}
