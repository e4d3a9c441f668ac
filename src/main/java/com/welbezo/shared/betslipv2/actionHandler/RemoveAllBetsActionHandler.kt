/*
 * Handler invoked with the action that removes all bets.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface RemoveAllBetsActionHandler {
    operator fun invoke(action: BetslipUserAction.RemoveAllBetsAction)
}
