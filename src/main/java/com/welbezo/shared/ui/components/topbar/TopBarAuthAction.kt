/*
 * Lists the auth-related top-bar events that a callback can receive.
 */
package com.welbezo.shared.ui.components.topbar

sealed interface TopBarAuthAction {
    data object Register: TopBarAuthAction

    data object Login: TopBarAuthAction

    data object AccountClicked: TopBarAuthAction
}
