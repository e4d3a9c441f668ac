package com.welbezo.shared.core.wager

/**
 * What a wager placement came to, as the wager domain reports it to every [WagerPlacedDelegate].
 */
sealed class WagerPlacementResult {
    /**
     * Carries the event IDs of every leg of the placed bets.
     */
    data class Success(val eventIds: List<String>) : WagerPlacementResult()

    data object Failure : WagerPlacementResult()

    data object Pending : WagerPlacementResult()
}
