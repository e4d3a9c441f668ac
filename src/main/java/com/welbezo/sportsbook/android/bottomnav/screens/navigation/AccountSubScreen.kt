package com.welbezo.sportsbook.android.bottomnav.screens.navigation

import com.welbezo.sportsbook.android.navigation.RouteProvider

/**
 * The account screens a deep link can open above the account root, each by the route the bottom
 * navigation graph registers it under.
 */
enum class AccountSubScreen(private val route: String) : RouteProvider {
    SECURITY("account_security"),
    NOTIFICATIONS("notifications_settings"),
    TRANSACTION_HISTORY("transaction_history"),
    EDIT("edit_profile"),
    BET_SETTINGS("bet_and_odds_settings_screen");

    override fun getRoute(): String = route
}
