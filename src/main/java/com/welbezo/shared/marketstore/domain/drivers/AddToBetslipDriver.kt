/*
 * Applies an add-to-betslip update to the store data. Each incoming selection id is marked as
 * subscribed and recently added. Any selection already in the store is rewritten as selected and
 * recorded as a StoreSelectionUpdate. The selections, subscribed-set and updates collections from
 * the helper getters are changed in place, while recent selections are copied first. Only
 * Selections data gets a new copy; any other variant is returned unchanged.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.utils.getRecentSelections
import com.welbezo.shared.marketstore.domain.utils.getSelections
import com.welbezo.shared.marketstore.domain.utils.getSubscribedSelections
import com.welbezo.shared.marketstore.domain.utils.getUpdates
import com.welbezo.shared.marketstore.domain.utils.MarketStoreLogger

class AddToBetslipDriver : MarketStoreUpdateDriver<MarketWarehouseUpdate.AddToBetSlip> {
    override val deliveryType = MarketWarehouseUpdate.AddToBetSlip::class

    override fun handleUpdate(
        update: MarketWarehouseUpdate.AddToBetSlip,
        currentData: AvailableMarketWarehouseData,
    ): AvailableMarketWarehouseData {
        MarketStoreLogger.log(
            tag = "BETSLIP",
            message = "Adding To Betslip = ${update.selectionIds}",
        )
        val selections = currentData.getSelections()
        val subscribedSelections = currentData.getSubscribedSelections()
        val updates = currentData.getUpdates()
        val recentlyAdded = currentData.getRecentSelections().toMutableSet()
        // Clearing first leaves only this call's changes in the updates list, so the previous
        // batch is dropped.
        updates.clear()
        // The list built by map is thrown away; the work is done through side effects on the
        // collections above.
        return update
            .selectionIds
            .map { selectionId ->
                subscribedSelections.add(selectionId)
                recentlyAdded.add(selectionId)
                // An id with no stored selection is still subscribed and kept as recent, but it
                // produces no StoreSelectionUpdate.
                selections[selectionId]?.let {
                    // The id was just added to subscribedSelections, so this check always gives
                    // true.
                    val updatedSelection =
                        it.copy(
                            isSelected = subscribedSelections.contains(
                                selectionId,
                            ),
                        )
                    val update =
                        StoreUpdate.StoreSelectionUpdate(
                            eventId = it.eventId,
                            marketId = it.marketId,
                            marketCode = it.marketCode,
                            selectionId = it.id,
                            selections = updatedSelection.asList(),
                        )
                    // Replaces the stored selection so later readers see isSelected set.
                    selections[selectionId] = updatedSelection
                    updates.add(update)
                }
            }.let { _ ->
                if (currentData is AvailableMarketWarehouseData.Selections) {
                    // recentlyAdded is a fresh set, so the old recentBetslipSelections is replaced
                    // rather than changed.
                    currentData.copy(
                        selections = selections,
                        subscribedSelections = subscribedSelections,
                        updates = updates,
                        recentBetslipSelections = recentlyAdded,
                    )
                } else {
                    currentData
                }
            }
    }
}
