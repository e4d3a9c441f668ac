/*
 * Contract for a market container card that takes page codes and an initial source state, loads
 * feeds by filter name within a card pack, and exposes filter lists and container state as flows.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.MarketFilterSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardUpdateToken
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow

interface MarketContainerAssistantOperator {
    /**
     * Returns Unit, so callers get no feed data directly from this suspending call.
     */
    suspend fun getFeedForMarketFilter(
        cardPackId: String,
        filterName: String,
    )

    fun setPageCodes(pageCodes: EventSubscriptionPageCodes)

    fun setInitialState(sourceData: CardSourceData.MarketContainerCardSourceData)

    fun triggerFilterUpdatesFlow(updateToken: CardUpdateToken): Flow<List<MarketFilterSourceData>>

    fun listenForUpdates(): Flow<MarketContainerOperatorData>
}
