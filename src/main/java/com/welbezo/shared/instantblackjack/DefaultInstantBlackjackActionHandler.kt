/*
 * Turns instant blackjack inputs into effects. A button tap becomes a navigation event that
 * launches the chosen casino game, and a settings selection stores the game id through the domain
 * actions inside a coroutine.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultInstantBlackjackActionHandler(
    override val consumer: (InstantBlackjackActionEvent) -> Unit,
    private val scope: CoroutineScope,
    private val instantBlackjackDomainActions: InstantBlackjackDomainActions,
) : InstantBlackjackActionHandler {
    override fun handleAction(input: InstantBlackjackActionInput) {
        when (input) {
            is InstantBlackjackActionInput.ButtonSelected -> {
                emitAction(InstantBlackjackActionEvent.Navigate(NavigationPath.CasinoGameLaunch(input.gameId)))
            }

            is InstantBlackjackActionInput.Settings.GameIdSelected -> {
                // Storing the id suspends, so it runs in the supplied scope and handleAction
                // returns before the id is saved; if the scope is already cancelled, the save
                // never runs.
                scope.launch {
                    instantBlackjackDomainActions.setInstantBlackjackGameId(gameId = input.gameId)
                }
            }
        }
    }
}
