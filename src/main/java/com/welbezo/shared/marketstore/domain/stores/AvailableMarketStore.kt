/*
 * Declares the market store: flows of the market map and of update lists, snapshot and lookup
 * reads by id or code, most-balanced lookups per market or per event and code, and an update entry
 * point that takes a function from the whole warehouse data to its replacement.
 */
package com.welbezo.shared.marketstore.domain.stores

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.models.domain.markets.MarketData
import kotlinx.coroutines.flow.Flow

interface AvailableMarketStore {
    val marketInventory: Flow<Map<String, MarketData>>

    val marketUpdates: Flow<List<StoreUpdate>>

    fun getMarket(marketId: String): MarketData?

    fun getMarketsByCodes(codes: List<String>): List<MarketData>

    val marketsFromStore: Collection<MarketData>

    /**
     * In DefaultAvailableMarketStore this overload finds the given market's event and code, then
     * answers through the event-and-code overload.
     */
    fun getMostBalancedMarket(marketId: String): MarketData?

    fun getMostBalancedMarket(eventId: String, code: String): MarketData?

    fun getMostBalancedMarkets(eventId: String, codes: List<String>): List<MarketData>

    fun update(
        mutate: (AvailableMarketWarehouseData) -> AvailableMarketWarehouseData,
    )
}
