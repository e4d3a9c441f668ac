/*
 * Keeps market selections in a single state flow and offers live flows of the selection map and
 * its pending updates, plus snapshot lookups by id, market, participant or selection type. Every
 * read casts the stored value to Selections, so the state must always stay that variant, and
 * update keeps it so by dropping any mutation result that is not Selections. Lookups read the
 * value at call time and do not follow later changes.
 */
package com.welbezo.shared.marketstore.domain.stores

import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData.Selections
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.utils.MarketStoreLogger
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

public class DefaultAvailableSelectionStore : AvailableSelectionStore {

    /**
     * Starts empty, with no selections, no subscribed ids and no updates.
     */
    private val _selections: MutableStateFlow<AvailableMarketWarehouseData> =
        stateFlow(Selections(emptyMap(), emptySet(), emptyList()))

    override val selectionInventory: Flow<Map<String, SelectionData>> get() =
        _selections.map { (it as Selections).selections }

    override fun getSelection(id: String): SelectionData? =
        (_selections.value as Selections).selections[id]

    override val selectionUpdates: Flow<List<StoreUpdate>> get() =
        _selections.map { (it as Selections).updates }

    /**
     * Scans every stored selection, so cost grows with store size; an unknown market yields an
     * empty list.
     */
    override fun getSelectionsByMarketId(marketId: String): List<SelectionData> =
        (_selections.value as Selections).selections.values.filter { it.marketId == marketId }

    override val selectionsFromStore: Collection<SelectionData> get() =
        (_selections.value as Selections).selections.values

    /**
     * Copies into a new list, so callers cannot change the stored set through it.
     */
    override val subscribedSelections: List<String> get() =
        (_selections.value as Selections).subscribedSelections.toMutableList()

    /**
     * Returns null when nothing matches; when several match, the first in the map's iteration
     * order wins.
     */
    override fun getSelectionByParticipantId(marketId: String, participantId: String) =
        getSelectionsByMarketId(marketId).firstOrNull { it.participantId == participantId }

    override fun getSelectionBySelectionType(
        marketId: String,
        selectionTypeName: SelectionTypeName,
    ) = getSelectionsByMarketId(marketId).firstOrNull { it.selectionType == selectionTypeName }

    override fun isSelected(selectionId: String) =
        (_selections.value as Selections).subscribedSelections.contains(selectionId)

    override fun update(mutate: (AvailableMarketWarehouseData) -> AvailableMarketWarehouseData) {
        // MutableStateFlow.update retries this lambda if another writer changes the value first,
        // so mutate and the logging may run more than once.
        _selections.update {
            val currentSelections = it as Selections
            MarketStoreLogger.log(
                TAG,
                "Current Selections Size: ${currentSelections.selections.size} and Updates: ${currentSelections.updates.size}",
            )
            val updatedSelections = mutate(currentSelections)
            // Results that are not selections leave the current state unchanged
            (updatedSelections as? Selections)?.also {
                MarketStoreLogger.log(
                    TAG,
                    "Updated Selections Size: ${it.selections.size} and Updates: ${it.updates.size}",
                )
            } ?: currentSelections
        }
    }

    internal companion object {
        private const val TAG = "SelectionStore"
    }
}
