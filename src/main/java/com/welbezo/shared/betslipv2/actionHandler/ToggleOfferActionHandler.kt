/*
 * Handler invoked with the action that toggles an offer.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface ToggleOfferActionHandler {
    operator fun invoke(action: BetslipUserAction.ToggleOfferAction)
}
