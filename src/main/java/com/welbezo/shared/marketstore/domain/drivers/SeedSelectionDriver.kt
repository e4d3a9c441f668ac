/*
 * Folds a seed batch of full selections into the warehouse data, keeping only the ones that differ
 * from what is stored. Each changed selection gets its subscription flag from the subscribed set
 * and its change markers from GetSelectionUpdateUseCase, and yields one StoreSelectionUpdate. Only
 * the Selections variant gets a rebuilt copy.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate.SeedSelectionUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate.StoreSelectionUpdate
import com.welbezo.shared.marketstore.domain.usecases.GetSelectionUpdateUseCase
import com.welbezo.shared.marketstore.domain.utils.getSelections
import com.welbezo.shared.marketstore.domain.utils.getSubscribedSelections
import com.welbezo.shared.marketstore.domain.utils.getUpdates
import kotlin.reflect.KClass

class SeedSelectionDriver(
    private val getSelectionUpdateUseCase: GetSelectionUpdateUseCase,
) : MarketStoreUpdateDriver<SeedSelectionUpdate> {
    override val deliveryType: KClass<*> = SeedSelectionUpdate::class

    override fun handleUpdate(update: SeedSelectionUpdate, currentData: AvailableMarketWarehouseData): AvailableMarketWarehouseData {
        val selections = currentData.getSelections()
        val subscribedSelections = currentData.getSubscribedSelections()
        val storeUpdates = mutableListOf<StoreUpdate>()

        // mapNotNull drops unchanged selections, so only new or altered ones are merged and
        // reported; associateBy keeps the last entry when ids repeat.
        val newSelections = update.selections.mapNotNull { newSelection ->
            val oldSelection = selections[newSelection.id]
            // A selection with no stored counterpart gets an empty change list, because there is
            // nothing to compare against.
            val storeSelectionUpdates = oldSelection?.let { getSelectionUpdateUseCase(it, newSelection) }.orEmpty()
            // The incoming selection is compared before isSelected and update are overwritten, so
            // a null oldSelection always counts as changed.
            val alteredSelection = if (newSelection != oldSelection) {
                newSelection.copy(
                    isSelected = subscribedSelections.contains(newSelection.id),
                    update = storeSelectionUpdates,
                ).also {
                    storeUpdates.add(StoreSelectionUpdate(it.eventId, it.id, it.marketCode, it.marketId, it.asList()))
                }
            } else {
                null
            }

            alteredSelection
        }.associateBy { it.id }

        selections.putAll(newSelections)

        return if (currentData is AvailableMarketWarehouseData.Selections) {
            currentData.copy(
                selections = selections,
                updates = storeUpdates.ifEmpty { currentData.getUpdates() },
            )
        } else {
            currentData
        }
    }
}
