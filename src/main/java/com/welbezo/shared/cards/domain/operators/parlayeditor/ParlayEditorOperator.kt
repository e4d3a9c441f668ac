/*
 * Defines the contract for editing a parlay: adding, removing and swapping legs, watching
 * selections and parlay state as state flows, and saving or restoring state.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface ParlayEditorOperator {
    val addedSelections: List<String>
    val stagedSelections: List<String>
    val startingSelections : Set<String>
    val selections : Set<String>
    val swappedSelections : Pair<String, String>

    val removalUpdate : Flow<Unit>
    fun observeParlay(): StateFlow<ParlayState>
    fun observeCurrentParlay(): StateFlow<ParlayState?>
    fun observeSelections(): StateFlow<Set<String>>
    fun addLeg(selectionId: String)
    fun removeLeg(selectionId: String, removalActionTaken: RemovalActionTaken)
    fun swapLegs(oldSelectionId: String, newSelectionId: String)
    fun isSelected(selectionId: String): Boolean
    fun setPreviousState(state: ParlayState?)
    fun restoreState()
    fun saveState(staging : ParlayEditorStaging = ParlayEditorStaging.NONE, applyingChange: Boolean = false)

    /**
     * Pending means at least one added selection, or a swap whose first id is not empty. For
     * example, a pair of two empty strings with nothing added returns false, and staged selections
     * alone do not count.
     */
    fun hasPendingChanges() : Boolean {
        return addedSelections.isNotEmpty() || swappedSelections.first.isNotEmpty()
    }
}
