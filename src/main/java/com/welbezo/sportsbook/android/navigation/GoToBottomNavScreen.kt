/*
 * Navigation command that the executor opens as a tab after clearing the back stack.
 */
package com.welbezo.sportsbook.android.navigation

data class GoToBottomNavScreen(val navScreen: NavScreen) : NavAction {
    override fun toString(): String = "GoToBottomNavScreenRoute(navScreen=$navScreen)"
}
