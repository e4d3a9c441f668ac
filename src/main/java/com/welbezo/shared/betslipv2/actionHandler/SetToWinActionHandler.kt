/*
 * Handler invoked with a set-to-win action; a lambda can implement it.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface SetToWinActionHandler {
    operator fun invoke(action: BetslipUserAction.SetToWinAction)
}
