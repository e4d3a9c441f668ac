package com.welbezo.shared.betslip.repository

import com.welbezo.shared.models.domain.markets.SelectionUpdate

/**
 * Repository for managing pre-bet changes.
 */
interface PreBetChangesRepository {
    /**
     * Updates the pre-bet state for a selection.
     *
     * @param selectionId The ID of the selection
     * @param newUpdates The new selection updates
     */
    fun updatePreBetChange(selectionId: String, newUpdates: List<SelectionUpdate>)

    /**
     * Clears all pre-bet changes.
     */
    fun clearAllPreBetChanges()

    /**
     * Removes pre-bet states for selections except those specified in selectionIds.
     *
     * @param selectionIds The IDs of the selections to keep
     */
    fun removePreBetChangesExcept(selectionIds: List<String>)

    /**
     * Checks if there are any pre-bet states stored.
     *
     * @return True if there are stored pre-bet states, false otherwise
     */
    fun hasChanges(): Boolean

    /**
     * Gets the pre-bet state for a selection if it exists.
     *
     * @param selectionId The ID of the selection
     * @return The pre-bet state or null if none exists
     */
    fun getValidPreBetChange(selectionId: String): List<SelectionUpdate>?

    /**
     * Determines if there was an odds change before bet submission.
     *
     * @param selectionId The ID of the selection
     * @return True if there was an odds change, false otherwise
     */
    fun isPreBetOddsChange(selectionId: String): Boolean
}
