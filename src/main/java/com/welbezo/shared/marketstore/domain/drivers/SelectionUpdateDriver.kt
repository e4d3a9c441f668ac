/*
 * Merges a batch of partial selection updates into selections already in the store; ids not yet
 * stored are ignored. Each null field keeps its stored value. An odds move is recorded as an
 * increase or decrease marker. Each merged selection yields one StoreSelectionUpdate. A set of
 * recent betslip selections decides when TrackEvolveOddsChangeUseCase is called with the previous
 * decimal odds.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate.SelectionBatchUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate
import com.welbezo.shared.marketstore.domain.models.StoreUpdate.StoreSelectionUpdate
import com.welbezo.shared.marketstore.domain.utils.getRecentSelections
import com.welbezo.shared.marketstore.domain.utils.getSelections
import com.welbezo.shared.marketstore.domain.utils.getSubscribedSelections
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SelectionUpdate.None
import com.welbezo.shared.models.domain.markets.SelectionUpdate.OddsDecrease
import com.welbezo.shared.models.domain.markets.SelectionUpdate.OddsIncrease
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate.UpdateSource
import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.datetime.Clock
import kotlin.reflect.KClass

internal class SelectionUpdateDriver(
    private val trackEvolveOddsChangeUseCase: TrackEvolveOddsChangeUseCase,
) : MarketStoreUpdateDriver<SelectionBatchUpdate> {
    override val deliveryType: KClass<*> = SelectionBatchUpdate::class

    override fun handleUpdate(update: SelectionBatchUpdate, currentData: AvailableMarketWarehouseData): AvailableMarketWarehouseData {
        val selections = currentData.getSelections()
        val storeUpdates = mutableListOf<StoreUpdate>()
        val subscribedSelections = currentData.getSubscribedSelections()
        // The set is copied so that adds and removes stay local until the result is built.
        val recentSelections = currentData.getRecentSelections().toMutableSet()

        update.selections.forEach { newUpdate ->
            val oldSelection = selections[newUpdate.id]

            if (oldSelection != null) {
                val oddsUpdates = getOddsSelectionUpdate(oldSelection.oddsData, newUpdate.oddsData)

                // Missing odds keep the stored odds, and getOddsSelectionUpdate then reports None.
                val updateOdds = newUpdate.oddsData ?: oldSelection.oddsData
                // The update list holds at most one marker and is rebuilt each time, so a stale
                // increase or decrease marker is cleared when the odds stay the same.
                val selectionUpdates = if (oddsUpdates is None) {
                    emptyList()
                } else {
                    listOf(oddsUpdates)
                }

                val updatedSelection = oldSelection.copy(
                    displayed = newUpdate.displayed ?: oldSelection.displayed,
                    state = newUpdate.selectionStateName ?: oldSelection.state,
                    line = newUpdate.line ?: oldSelection.line,
                    oddsData = updateOdds,
                    selectionLimitData = newUpdate.limitData ?: oldSelection.selectionLimitData,
                    update = selectionUpdates,
                    isSelected = newUpdate.isSelected ?: subscribedSelections.contains(newUpdate.id),
                )
                val storeUpdate = StoreSelectionUpdate(
                    eventId = updatedSelection.eventId,
                    selectionId = updatedSelection.id,
                    marketCode = updatedSelection.marketCode,
                    marketId = updatedSelection.marketId,
                    selections = updatedSelection.asList(),
                )

                // A selection flagged as selected in this update is added first, so the tracking
                // check below can fire for it in the same update.
                if (newUpdate.isSelected == true) {
                    recentSelections.add(newUpdate.id)
                }

                // && binds tighter than ||, so the parenthesised part means: the state changed to
                // a different non-null value, or the odds moved. Example: stored odds 2.0, new
                // odds 2.5, source is the betslip socket, and the id is recent, so the tracker is
                // called with 2.0.
                if ((newUpdate.selectionStateName != null && newUpdate.selectionStateName != oldSelection.state || oddsUpdates !is None) &&
                    newUpdate.source == UpdateSource.BETSLIP_STREAMING_SOCKET &&
                    recentSelections.contains(newUpdate.id)
                ) {
                    trackEvolveOddsChangeUseCase(updatedSelection, oldSelection.oddsData.decimal)
                    // Tracking happens once per entry in the recent set; the id must be flagged
                    // selected again before another call.
                    recentSelections.remove(newUpdate.id)
                } else if (newUpdate.isSelected == false || newUpdate.isSelected == null) {
                    recentSelections.remove(newUpdate.id)
                }

                selections[newUpdate.id] = updatedSelection
                storeUpdates.add(storeUpdate)
            }
        }

        // Unlike the seed driver, updates is replaced even when the batch matched nothing and the
        // list is empty.
        return (currentData as? AvailableMarketWarehouseData.Selections)?.copy(selections = selections, updates = storeUpdates, recentBetslipSelections = recentSelections) ?: currentData
    }

    /**
     * Compares decimal values only. Lower new odds give OddsDecrease, higher give OddsIncrease,
     * and both are stamped with the current time; equal or null gives None.
     */
    private fun getOddsSelectionUpdate(oldOdds: OddsData, newOdds: OddsData?): SelectionUpdate {
        val updatedSelection = if (newOdds == null) {
            None
        } else if (oldOdds.decimal < newOdds.decimal) {
            OddsIncrease(Clock.System.now())
        } else if (oldOdds.decimal > newOdds.decimal) {
            OddsDecrease(Clock.System.now())
        } else {
            None
        }

        return updatedSelection
    }
}
