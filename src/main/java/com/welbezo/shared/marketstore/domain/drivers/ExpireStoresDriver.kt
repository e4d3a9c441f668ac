/*
 * Expires markets or selections in the stored data. The cleanup use case for the matching data
 * kind is given a copy of the current values, the update's single event id and its
 * market-type-to-id map. Each key it returns is removed from a copied map, and the data is copied
 * with the reduced map. Event data passes through unchanged.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate
import com.welbezo.shared.marketstore.domain.usecases.MarketCleanupUseCase
import com.welbezo.shared.marketstore.domain.usecases.SelectionCleanupUseCase
import kotlin.reflect.KClass

class ExpireStoresDriver(
    private val marketCleanupUseCase: MarketCleanupUseCase,
    private val selectionCleanupUseCase: SelectionCleanupUseCase,
) :
    MarketStoreUpdateDriver<MarketWarehouseUpdate.ExpireStores> {

    override val deliveryType: KClass<MarketWarehouseUpdate.ExpireStores> =
        MarketWarehouseUpdate.ExpireStores::class

    override fun handleUpdate(
        update: MarketWarehouseUpdate.ExpireStores,
        currentData: AvailableMarketWarehouseData
    ): AvailableMarketWarehouseData {
        return when (currentData) {
            is AvailableMarketWarehouseData.Markets -> {
                // The map is copied so removals go into the copy that is handed to `copy`, not
                // into the map held by `currentData`.
                val currentMarkets = currentData.markets.toMutableMap()
                val keepMarkets = marketCleanupUseCase(
                    markets = currentMarkets.values.toList(),
                    eventIds = update.eventId.asList(),
                    marketTypesToIds = update.marketTypesToIds
                )
                // Each returned value is removed as a key, so the use case must return map keys; a
                // value that is not present is ignored.
                keepMarkets.forEach { currentMarkets.remove(it) }
                currentData.copy(markets = currentMarkets)
            }
            is AvailableMarketWarehouseData.Selections -> {
                val currentSelections = currentData.selections.toMutableMap()
                val keepSelections = selectionCleanupUseCase(
                    selections = currentSelections.values.toList(),
                    eventIds = update.eventId.asList(),
                    marketTypesToIds = update.marketTypesToIds
                )
                keepSelections.forEach { currentSelections.remove(it) }
                currentData.copy(selections = currentSelections)
            }
            is AvailableMarketWarehouseData.Events -> {
                // Expiry never touches events, so this branch returns the same instance.
                currentData
            }
        }
    }
}
