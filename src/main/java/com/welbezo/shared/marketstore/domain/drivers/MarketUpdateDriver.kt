/*
 * Applies a batch of partial market changes to markets that are already stored. The
 * balanced-market map is refreshed first. Then every known market is merged field by field and a
 * `StoreMarketUpdate` is queued for it. An incoming market that is not stored and is flagged as
 * displayed is passed to the missing-market tracker. The result keeps the merged map, the balanced
 * map and the queued updates, but only when the data is the `Markets` variant.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate.MarketBatchUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.usecases.TrackMissingMarketUseCase
import com.welbezo.shared.marketstore.domain.utils.getMarkets
import com.welbezo.shared.marketstore.domain.utils.getMostBalancedMarkets
import kotlin.reflect.KClass

class MarketUpdateDriver(
    private val trackMissingMarketUseCase: TrackMissingMarketUseCase
) : MarketStoreUpdateDriver<MarketBatchUpdate> {

    override val deliveryType: KClass<MarketBatchUpdate> = MarketBatchUpdate::class

    override fun handleUpdate(
        update: MarketBatchUpdate,
        currentData: AvailableMarketWarehouseData
    ): AvailableMarketWarehouseData {
        // Both maps are written to below, so these helpers have to return mutable maps.
        val markets = currentData.getMarkets()
        val currentBalancedMarkets = currentData.getMostBalancedMarkets()
        val storeUpdates = mutableListOf<StoreUpdate>()

        val isMostBalanced = update.markets.filter { it.mostBalanced == true }
        // `map` is used only for its side effect. Only markets that are already stored are
        // counted, and the key comes from the stored market. For example, eventId "E1" with code
        // "WIN" gives the key "E1-WIN", mapped to the incoming id.
        isMostBalanced.map {
            markets[it.id]?.let { current ->
                currentBalancedMarkets[current.eventId + "-" + current.code] = it.id
            }
        }
        // A null incoming field means unchanged, so `?:` keeps the stored value; only these five
        // fields can change.
        update.markets.forEach { incoming ->
            markets[incoming.id]?.let { current ->
                val updatedMarket = current.copy(
                    state = incoming.state ?: current.state,
                    displayed = incoming.displayed ?: current.displayed,
                    line = incoming.line ?: current.line,
                    mostBalanced = incoming.mostBalanced ?: current.mostBalanced,
                    period = incoming.period ?: current.period
                )
                val update = StoreUpdate.StoreMarketUpdate(
                    eventId = updatedMarket.eventId,
                    marketTypes = updatedMarket.code.asList(),
                    markets = updatedMarket.asList()
                )
                markets[incoming.id] = updatedMarket
                storeUpdates.add(update)
            } ?: if (incoming.displayed == true) {
                trackMissingMarketUseCase(
                    incoming
                )
            } else {
                Unit
            }
        }

        // Arguments are passed by position: markets, balanced map, then updates. Any other data
        // variant is returned as it came in.
        return (currentData as? AvailableMarketWarehouseData.Markets)
            ?.copy(markets, currentBalancedMarkets, storeUpdates)
            ?: currentData
    }
}
