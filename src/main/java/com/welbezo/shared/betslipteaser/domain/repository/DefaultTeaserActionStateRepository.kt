/*
 * Keeps every teaser's selection state in memory as one list inside a state flow, which observers
 * collect and callers can also read directly. Each update method reads the teaser's current state,
 * or an empty fallback, builds a replacement, and passes it to updateSelectedStatus, which swaps
 * out the entry with the same teaser id.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.betslipteaser.domain.model.TeaserLineChangeState
import com.welbezo.shared.betslipteaser.domain.model.TeaserSelectedState
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultTeaserActionStateRepository(private val logbook: Logbook) : TeaserActionStateRepository {

    private val teaserStatusUpdates = MutableStateFlow(listOf<TeaserSelectedState>())
    override fun listenToTeaserStatusUpdate(): Flow<List<TeaserSelectedState>> = teaserStatusUpdates

    override fun getStatus(): List<TeaserSelectedState> {
        return teaserStatusUpdates.value
    }

    /**
     * An unknown teaser gets a fresh state with no selections, which is only stored once an update
     * writes it.
     */
    override fun getCurrentStatus(teaserId: String): TeaserSelectedState {
        return teaserStatusUpdates.value.find { it.teaserId == teaserId } ?: TeaserSelectedState(
            teaserId = teaserId,
            selectionIds = listOf()
        )
    }

    override fun updateSelectedStatus(state: TeaserSelectedState) {
        // Replaces any existing state for the same teaser with the new one
        teaserStatusUpdates.value = if (teaserStatusUpdates.value.isEmpty()) {
            teaserStatusUpdates.value + state
        } else {
            teaserStatusUpdates.value.filterNot {
                it.teaserId == state.teaserId
            } + state
        }
    }

    override fun updateCheckedSelection(teaserId: String, selectionId: String) {
        val current = getCurrentStatus(teaserId)
        // Toggles one id: with ["a","b"], "a" gives ["b"] and "c" gives ["a","b","c"].
        val updatedList = if (current.selectionIds.contains(selectionId)) {
            current.selectionIds - selectionId
        } else {
            current.selectionIds + selectionId
        }
        updateSelectedStatus(
            TeaserSelectedState(
                teaserId = current.teaserId,
                selectionIds = updatedList,
                selectedPoint = current.selectedPoint
            )
        )
    }

    override fun updateSelectedPoint(teaserId: String, selectedPoint: String) {
        val existing = getCurrentStatus(teaserId)
        val currentPoint = existing.selectedPoint
        val newPoint = selectedPoint.toDoubleOrNull()

        // An unparseable point is always written as 0.0; a parseable one is written only when it
        // differs, so a current 6.0 with input "6" writes nothing.
        if (newPoint == null || currentPoint != newPoint) {
            updateSelectedStatus(
                TeaserSelectedState(
                    teaserId = teaserId,
                    selectionIds = existing.selectionIds,
                    selectedPoint = selectedPoint.toDoubleOrNull() ?: 0.0
                )
            )
        }
    }

    override fun lineChangeSelectionUpdate(state: TeaserLineChangeState) {
        val current = getCurrentStatus(state.teaserId)
        val updatedList = current.selectionIds.toMutableList()
        // The new id is appended, not put in the old one's place: ["a","b"] with a→c gives
        // ["b","c"]; if the old id is absent, the state is rewritten unchanged.
        if (updatedList.contains(state.oldSelectionId)) {
            updatedList.remove(state.oldSelectionId)
            updatedList.add(state.newSelectionId)
        }
        updateSelectedStatus(
            TeaserSelectedState(
                teaserId = current.teaserId,
                selectionIds = updatedList.toList(),
                selectedPoint = current.selectedPoint
            )
        )
    }

}
