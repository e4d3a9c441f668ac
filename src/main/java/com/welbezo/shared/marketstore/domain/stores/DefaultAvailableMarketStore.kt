/*
 * Keeps markets, a most-balanced index and the latest update list together in one state flow, in
 * the same way the event store keeps events. Reads cast the latest value to the Markets variant
 * and look up markets by id, by code or through the index. The index maps an event-and-code key to
 * a market id. Writes go through the same compare-and-set loop over a function of the whole state.
 */
package com.welbezo.shared.marketstore.domain.stores

import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.utils.MarketStoreLogger
import com.welbezo.shared.models.domain.markets.MarketData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class DefaultAvailableMarketStore : AvailableMarketStore {
    /**
     * Starts with no markets, no index entries and no updates; each write keeps the Markets
     * variant.
     */
    private val _markets: MutableStateFlow<AvailableMarketWarehouseData> =
        stateFlow<AvailableMarketWarehouseData>(
            AvailableMarketWarehouseData.Markets(emptyMap(), emptyMap(), emptyList()),
        )

    /**
     * Builds the index key by joining the event id and the code with a hyphen, so "e1" and "WIN"
     * give "e1-WIN", then resolves the stored id to a market; a missing key or an unknown id
     * yields null.
     */
    override fun getMostBalancedMarket(eventId: String, code: String): MarketData? {
        val marketId =
            (_markets.value as AvailableMarketWarehouseData.Markets).mostBalancedData["$eventId-$code"]
        return (_markets.value as AvailableMarketWarehouseData.Markets).markets[marketId]
    }

    /**
     * Finds the given market, then returns the most balanced market for its event and code, which
     * may be that market or another one; it returns null if either lookup misses.
     */
    override fun getMostBalancedMarket(marketId: String): MarketData? {
        val market = (_markets.value as AvailableMarketWarehouseData.Markets).markets[marketId]
        return market?.let { getMostBalancedMarket(market.eventId, market.code) }
    }

    override fun getMarket(marketId: String): MarketData? {
        val state =
            _markets.value as AvailableMarketWarehouseData.Markets
        return state.markets[marketId]
    }

    override val marketInventory: Flow<Map<String, MarketData>>
        get() = _markets.map { (it as AvailableMarketWarehouseData.Markets).markets }

    /**
     * Emits the updates list carried by each new state as it was stored; no difference between
     * states is computed here.
     */
    override val marketUpdates: Flow<List<StoreUpdate>>
        get() = _markets.map { (it as AvailableMarketWarehouseData.Markets).updates }

    /**
     * Keeps the markets whose code is in codes, in the map's value order; an empty codes list
     * gives an empty result.
     */
    override fun getMarketsByCodes(codes: List<String>): List<MarketData> {
        val state =
            _markets.value as AvailableMarketWarehouseData.Markets
        return state.markets.values
            .toList()
            .filter { marketData -> codes.contains(marketData.code) }
    }

    override val marketsFromStore: Collection<MarketData>
        get() {
            val state = _markets.value as AvailableMarketWarehouseData.Markets
            return state.markets.values
        }

    /**
     * The result follows the order of codes, skips codes that have no index entry and repeats a
     * market when a code is repeated.
     */
    override fun getMostBalancedMarkets(eventId: String, codes: List<String>): List<MarketData> {
        return codes
            .mapNotNull { code -> getMostBalancedMarket(eventId, code) }
    }

    override fun update(
        mutate: (AvailableMarketWarehouseData) -> AvailableMarketWarehouseData,
    ) {
        // Retry until the state is swapped without a concurrent change in between.
        while (true) {
            val current = _markets.value
            val currentMarketState = current as AvailableMarketWarehouseData.Markets
            MarketStoreLogger.log(
                "MarketStore",
                "Current Markets Size: ${currentMarketState.markets.size} and Most Balanced Markets: ${currentMarketState.mostBalancedData.size} and Updates: ${currentMarketState.updates.size}",
            )
            var next = currentMarketState
            // As in the event store, mutate may run again after another writer wins the swap, and
            // a result that is not Markets keeps the current state.
            val updated = mutate(currentMarketState) as? AvailableMarketWarehouseData.Markets
            if (updated != null) {
                MarketStoreLogger.log(
                    "MarketStore",
                    "Updated Markets Size: ${updated.markets.size} and Most Balanced Markets: ${updated.mostBalancedData.size} and Updates: ${updated.updates.size}",
                )
                next = updated
            }

            if (_markets.compareAndSet(current, next)) {
                break
            }
        }
    }
}
