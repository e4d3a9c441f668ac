/*
 * Closed set of update messages for a store of sporting events, markets and selections; because
 * the class is sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

sealed class MarketWarehouseUpdate {
    data class SeedEventUpdate(val events: List<SportingEventData>) : MarketWarehouseUpdate()
    data class EventBatchUpdate(val events: List<EventStoreUpdate>) : MarketWarehouseUpdate()
    /**
     * isFullMarketUpdate defaults to false, so a full update must be requested explicitly.
     */
    data class SeedMarketUpdate(
        val markets: List<MarketData>,
        val isFullMarketUpdate: Boolean = false
    ) : MarketWarehouseUpdate()

    data class MarketBatchUpdate(val markets: List<MarketStoreUpdate>) : MarketWarehouseUpdate()
    data class SelectionBatchUpdate(val selections: List<SelectionStoreUpdate>) : MarketWarehouseUpdate()
    data class SeedSelectionUpdate(
        val selections: List<SelectionData>,
        val isFullSelectionUpdate: Boolean = false
    ) : MarketWarehouseUpdate()

    /**
     * Scoped to one eventId, with each market type key mapped to a list of ids.
     */
    data class ExpireStores(val eventId: String, val marketTypesToIds: Map<String, List<String>>) :
        MarketWarehouseUpdate()

    /**
     * Carries no payload, so a single shared instance suffices.
     */
    data object ClearStores : MarketWarehouseUpdate()

    /**
     * Bet slip messages carry only selection ids, not full SelectionData.
     */
    data class AddToBetSlip(val selectionIds: List<String>) : MarketWarehouseUpdate()

    data class RemoveFromBetSlip(val selectionIds: List<String>) : MarketWarehouseUpdate()
}
