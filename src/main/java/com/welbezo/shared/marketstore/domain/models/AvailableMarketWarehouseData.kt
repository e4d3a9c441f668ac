/*
 * Represents market store contents as one of three sealed variants: events, markets or selections.
 * Each is held in maps keyed by string, and markets and selections also carry a list of store
 * updates.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

sealed class AvailableMarketWarehouseData {
    data class Events(
        val events: Map<String, SportingEventData>
    ): AvailableMarketWarehouseData()

    data class Markets(
        val markets: Map<String, MarketData>,
        val mostBalancedData: Map<String, String>,
        val updates: List<StoreUpdate>
    ): AvailableMarketWarehouseData()

    /**
     * The recent betslip set defaults to empty, so callers may omit it.
     */
    data class Selections(
        val selections: Map<String, SelectionData>,
        val subscribedSelections: Set<String>,
        val updates: List<StoreUpdate>,
        val recentBetslipSelections: Set<String> = emptySet()
    ): AvailableMarketWarehouseData()
}
