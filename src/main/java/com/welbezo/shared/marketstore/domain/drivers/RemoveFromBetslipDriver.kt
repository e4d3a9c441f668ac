/*
 * Takes selection ids out of the bet-slip subscription set. For each id that is still stored, the
 * driver re-flags the selection's `isSelected` and queues a `StoreSelectionUpdate` for it. The
 * mutated selection map, the subscription collection and the queued updates are copied into the
 * data only for the `Selections` variant; other variants come back unchanged.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate.RemoveFromBetSlip
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.utils.MarketStoreLogger
import com.welbezo.shared.marketstore.domain.utils.getSelections
import com.welbezo.shared.marketstore.domain.utils.getSubscribedSelections
import kotlin.reflect.KClass

class RemoveFromBetslipDriver : MarketStoreUpdateDriver<RemoveFromBetSlip> {

    override val deliveryType: KClass<RemoveFromBetSlip> = RemoveFromBetSlip::class

    override fun handleUpdate(
        update: RemoveFromBetSlip,
        currentData: AvailableMarketWarehouseData
    ): AvailableMarketWarehouseData {
        MarketStoreLogger.log("BETSLIP", "Removing From Betslip = ${update.selectionIds}")
        val currentSelections = currentData.getSelections()
        val activeBetSlipSelections = currentData.getSubscribedSelections()
        val storeUpdates = mutableListOf<StoreUpdate>()
        // The id is removed before the copy is built, so `isSelected` reflects membership after
        // removal.
        update.selectionIds.map {
            activeBetSlipSelections.remove(it)
            // An id with no stored selection is still removed from the subscription, but no store
            // update is produced for it.
            currentSelections[it]?.let { current ->
                val updated = current.copy(
                    isSelected = activeBetSlipSelections.contains(it)
                )

                val update = StoreUpdate.StoreSelectionUpdate(
                    eventId = current.eventId,
                    selectionId = current.id,
                    marketCode = current.marketCode,
                    marketId = current.marketId,
                    updated.asList()
                )
                currentSelections[it] = updated
                storeUpdates.add(update)
            }
        }
        // Arguments are passed by position: selections, subscribed collection, then updates.
        return (currentData as? AvailableMarketWarehouseData.Selections)
            ?.copy(currentSelections, activeBetSlipSelections, storeUpdates)
            ?: currentData
    }
}
