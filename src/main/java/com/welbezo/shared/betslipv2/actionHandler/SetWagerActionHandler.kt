/*
 * Handler invoked with a set-wager action; a lambda can implement it.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface SetWagerActionHandler {
    operator fun invoke(action: BetslipUserAction.SetWagerAction)
}
