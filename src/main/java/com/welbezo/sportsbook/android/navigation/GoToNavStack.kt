/*
 * Command to navigate through several NavScreens in order, each replacing the previous one.
 */
package com.welbezo.sportsbook.android.navigation

data class GoToNavStack(val navScreens: List<NavScreen>) : NavAction
