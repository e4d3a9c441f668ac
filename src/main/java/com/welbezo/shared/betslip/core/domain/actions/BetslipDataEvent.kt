/*
 * Defines a closed set of stateless betslip events: cleared, closed, and moves to half-sheet or
 * preview.
 */
package com.welbezo.shared.betslip.core.domain.actions

sealed class BetslipDataEvent {
    data object BetslipCleared : BetslipDataEvent()

    data object CloseBetslip : BetslipDataEvent()

    data object TransitionToHalfSheet : BetslipDataEvent()

    data object TransitionToPreview : BetslipDataEvent()
}
