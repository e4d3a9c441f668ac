/*
 * Models outgoing instant blackjack events; the only subclass here is navigation to a path.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class InstantBlackjackActionEvent {
    data class Navigate(val navigationPath: NavigationPath) : InstantBlackjackActionEvent()
}
