/*
 * Handler invoked with the action that removes one bet.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface RemoveBetActionHandler {
    operator fun invoke(action: BetslipUserAction.RemoveBetAction)
}
