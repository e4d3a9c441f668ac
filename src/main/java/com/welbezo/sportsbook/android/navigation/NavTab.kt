package com.welbezo.sportsbook.android.navigation

/**
 * Implemented by screens shown as tabs. Icon properties hold drawable resource ids.
 */
interface NavTab {
    val selectedIcon: Int

    val unselectedIcon: Int

    val route: String

    val title: String
}
