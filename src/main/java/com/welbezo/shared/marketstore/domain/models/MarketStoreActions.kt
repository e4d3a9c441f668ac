/*
 * Models store commands as a sealed hierarchy in which each data class carries only the payload
 * for one kind of change and ClearStore carries none. Because the hierarchy is sealed, a when
 * expression can cover every action without an else branch.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate.UpdateSource

import kotlinx.serialization.Serializable

@Serializable
sealed class MarketStoreActions {
    data class AddEvents(val events: List<SportingEventData>) : MarketStoreActions()
    data class AddMarkets(val markets: List<MarketData>) : MarketStoreActions()
    /**
     * The priority flag defaults to false, so callers that omit it build a non-priority update,
     * while source must always be given.
     */
    data class UpdateSelections(
        val selections: List<SelectionData>,
        val source: UpdateSource,
        val priority: Boolean = false
    ) : MarketStoreActions()
    data class Cleanup(val eventId: String, val marketTypesToIds: Map<String, List<String>>) : MarketStoreActions()
    data class Subscribe(val selectionIds: List<String>) : MarketStoreActions()
    data class UnsubscribeAll(val selectionIds: List<String>) : MarketStoreActions()
    data class Unsubscribe(val selectionId: String) : MarketStoreActions()
    data class SwapMainline(val selections: List<SelectionUpdate>) : MarketStoreActions()
    /**
     * A single shared instance with no payload, so every use refers to the same object.
     */
    object ClearStore : MarketStoreActions()
    data class ApplyUpdates(val updates: List<SportsbookDataUpdate>) : MarketStoreActions()
}
