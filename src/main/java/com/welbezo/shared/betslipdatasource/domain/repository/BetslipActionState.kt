/*
 * Defines the fixed set of states that a betslip action can report.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

/**
 * Five cases are singleton objects; three are data classes that carry a selection id or a parlay
 * flag.
 */
sealed class BetslipActionState {
    object Empty : BetslipActionState()
    object Calculating : BetslipActionState()
    object SocketLoaded : BetslipActionState()
    object Timeout : BetslipActionState()
    object ClearBetslip : BetslipActionState()
    data class AddSelection(val selectionId: String) : BetslipActionState()
    data class RemoveSelection(val selectionId: String) : BetslipActionState()
    /**
     * The flag records whether a valid parlay was found.
     */
    data class ParlaysCalculated(val validParlayExists: Boolean) : BetslipActionState()
}
