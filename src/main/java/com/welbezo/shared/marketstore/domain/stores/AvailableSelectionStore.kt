/*
 * Declares the selection store: flows of the selection map and of update lists, a snapshot
 * collection, a list of subscribed selections, lookups by id or within a market by participant or
 * selection type, all selections of a market, and a selected check.
 */
package com.welbezo.shared.marketstore.domain.stores

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import kotlinx.coroutines.flow.Flow

interface AvailableSelectionStore {
    val selectionUpdates: Flow<List<StoreUpdate>>
    val selectionInventory: Flow<Map<String, SelectionData>>
    val selectionsFromStore: Collection<SelectionData>
    val subscribedSelections: List<String>

    fun getSelection(id: String): SelectionData?

    fun getSelectionByParticipantId(
        marketId: String,
        participantId: String,
    ): SelectionData?

    fun getSelectionBySelectionType(
        marketId: String,
        selectionTypeName: SelectionTypeName,
    ): SelectionData?

    fun getSelectionsByMarketId(marketId: String): List<SelectionData>

    fun isSelected(selectionId: String): Boolean

    /**
     * Takes the whole warehouse data and returns its replacement, with the same signature as the
     * update method of the event and market stores.
     */
    fun update(
        mutate: (AvailableMarketWarehouseData) -> AvailableMarketWarehouseData,
    )
}
