/*
 * Command holding a mix of RouteProvider and NavScreen entries, which are navigated in list order.
 */
package com.welbezo.sportsbook.android.navigation

data class GoToMixedNavStack(
    val navScreens: List<Any>
) : NavAction
