/*
 * Keeps a per-selection list of pending odds changes in a state flow and answers queries about
 * them. Writes keep only OddsIncrease and OddsDecrease entries, and a new odds update replaces the
 * older ones. Reads check at call time whether the selection is still open in the betslip or
 * parlay data, so stored entries for suspended selections stay stored but are hidden. Pruning
 * removes entries by key.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspended
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.isAnyLegSuspendedOrClosed
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.markets.SelectionUpdate.OddsDecrease
import com.welbezo.shared.models.domain.markets.SelectionUpdate.OddsIncrease
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DefaultPreBetChangesRepository(
    private val betslipDataRepository: BetslipDataRepository,
    private val domainBetslipParlayActions: DomainBetslipParlayActions,
) : PreBetChangesRepository {
    private val _selectionPreBetChanges = MutableStateFlow<Map<String, List<SelectionUpdate>>>(emptyMap())

    override fun updatePreBetChange(
        selectionId: String,
        newUpdates: List<SelectionUpdate>,
    ) {
        // The update lambda may be retried under contention, so it copies the list and builds a
        // new map instead of mutating. For example, stored [OddsIncrease] plus new [OddsDecrease,
        // other] gives [OddsDecrease]. New updates with no odds entries leave the list as it is,
        // but the key is still written, possibly with an empty list.
        _selectionPreBetChanges.update { currentMap ->
            val currentUpdates = currentMap[selectionId]?.toMutableList() ?: mutableListOf()
            val hasOddsUpdate = newUpdates.any { it is OddsDecrease || it is OddsIncrease }
            if (hasOddsUpdate) {
                currentUpdates.removeAll { it is OddsIncrease || it is OddsDecrease }
            }
            currentUpdates.addAll(newUpdates.filter { it is OddsIncrease || it is OddsDecrease })
            currentMap + (selectionId to currentUpdates)
        }
    }

    override fun getValidPreBetChange(selectionId: String): List<SelectionUpdate>? {
        val changes = _selectionPreBetChanges.value[selectionId]
        // Returns null both when nothing is stored and when the selection is inactive. An empty
        // list is possible for a stored key.
        return if (isSelectionActive(selectionId)) changes else null
    }

    // A selection counts as active if either its betslip entry or its parlay item is still open.
    private fun isSelectionActive(selectionId: String): Boolean {
        // A null lookup makes that side false, so a selection known to neither source counts as
        // inactive.
        return betslipDataRepository.getSelectionBetslipDataById(selectionId)?.isSuspended() == false ||
            domainBetslipParlayActions.getParlayItemData(selectionId)?.isAnyLegSuspendedOrClosed() == false
    }

    override fun isPreBetOddsChange(selectionId: String): Boolean {
        val updates = _selectionPreBetChanges.value[selectionId]
        return isSelectionActive(selectionId) && updates != null &&
            updates.any {
                it is OddsIncrease || it is OddsDecrease
            }
    }

    override fun removePreBetChangesExcept(selectionIds: List<String>) {
        _selectionPreBetChanges.update {
            // Keys not in selectionIds are dropped, so an empty list removes every entry.
            it - it.keys.filter { key -> key !in selectionIds }
        }
    }

    override fun clearAllPreBetChanges() {
        _selectionPreBetChanges.update { emptyMap() }
    }

    /**
     * Counts a stored key even if its list is empty, as long as the selection is active.
     */
    override fun hasChanges(): Boolean = _selectionPreBetChanges.value.any { isSelectionActive(it.key) }
}
