/*
 * Forwards instant blackjack action events to the supplied navigation callback.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.instantblackjack.InstantBlackjackActionEvent

class ActionEventNavigator(
    private val onActionEventNavigate: (NavigationPath) -> Unit,
) {

    suspend operator fun invoke(actionEvent: InstantBlackjackActionEvent) {
        // Used as an expression, this when must be exhaustive, so every event type needs a branch.
        return when (actionEvent) {
            is InstantBlackjackActionEvent.Navigate -> onActionEventNavigate(actionEvent.navigationPath)
        }
    }
}
