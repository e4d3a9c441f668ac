/*
 * Serializable record of one selection's wager, potential win and state. Both validity checks read
 * the state's isValid flag, and emptyState builds a zeroed stake in the Empty state.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class SelectionStake(
    val selectionId: String,
    val wagerAmount: Double,
    val toWinAmount: Double,
    val state: SelectionStakeState = SelectionStakeState.Empty,
    val originalWinAmount: Double? = null
) {
    fun isValidState(): Boolean {
        return state.isValid
    }

    fun isValidWager(): Boolean {
        // A zero or negative wager fails here even when the state is valid.
        return isValidState() && wagerAmount > 0
    }

    companion object {
        fun emptyState(selectionId: String) = SelectionStake(
            selectionId = selectionId,
            wagerAmount = 0.0,
            toWinAmount = 0.0,
            state = SelectionStakeState.Empty
        )
    }
}
