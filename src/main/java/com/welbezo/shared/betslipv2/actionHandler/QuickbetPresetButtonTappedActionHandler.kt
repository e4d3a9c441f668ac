/*
 * Handler invoked with the action from a quickbet preset button tap.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface QuickbetPresetButtonTappedActionHandler {
    operator fun invoke(action: BetslipUserAction.QuickbetPresetButtonTappedAction)
}
