/*
 * Empties whichever store variant is current for a ClearStores update, returning a copy with empty
 * events, markets or selections.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate

class ClearMarketStoreDriver : MarketStoreUpdateDriver<MarketWarehouseUpdate.ClearStores> {
    override val deliveryType = MarketWarehouseUpdate.ClearStores::class

    override fun handleUpdate(
        update: MarketWarehouseUpdate.ClearStores,
        currentData: AvailableMarketWarehouseData,
    ): AvailableMarketWarehouseData = when (currentData) {
        is AvailableMarketWarehouseData.Events -> currentData.copy(events = emptyMap())
        is AvailableMarketWarehouseData.Markets -> currentData.copy(
            emptyMap(),
            emptyMap(),
            emptyList(),
        )

        is AvailableMarketWarehouseData.Selections -> currentData.copy(
            selections = emptyMap(),
            subscribedSelections = emptySet(),
            updates = emptyList(),
        )
    }
}
