/*
 * Handler for a place-bet tap; it suspends, so callers need a coroutine.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface PlaceBetButtonTappedActionHandler {
    suspend operator fun invoke(action: BetslipUserAction.PlaceBetButtonTappedAction)
}
