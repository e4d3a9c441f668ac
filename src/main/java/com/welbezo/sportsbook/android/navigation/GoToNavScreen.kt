/*
 * Command to navigate to one serializable NavScreen, replacing the current entry.
 */
package com.welbezo.sportsbook.android.navigation

data class GoToNavScreen(val navScreen: NavScreen) : NavAction
