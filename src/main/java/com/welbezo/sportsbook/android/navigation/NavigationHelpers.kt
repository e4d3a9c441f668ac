package com.welbezo.sportsbook.android.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.bottomnav.BetslipNavigator
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import timber.log.Timber

// Opens a link in an external browser outside the app
fun openExternalBrowser(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())

    // No app may handle ACTION_VIEW for this URI; the failure is only logged, so the caller gets
    // no signal.
    try {
        ContextCompat.startActivity(context, intent, null)
    } catch (e: ActivityNotFoundException) {
        Timber.tag("OpenExternalBrowser").d("Failed to open external browser", e)
    }
}

/**
 * A null entry or an unmatched destination yields null. Branches are tried in order and the first
 * match wins.
 */
fun toNavigationPath(entry: NavBackStackEntry?): NavigationPath? {
    val route = entry?.destination?.route
    val lastItem = entry?.destination
    val arguments = entry?.arguments
    return when {
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.Discover::class) -> NavigationPath.Discover
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.MyBets::class) -> NavigationPath.MyBets()
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.Schedule::class) -> NavigationPath.Schedule
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.Casino::class) -> NavigationPath.Casino("")
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.Search::class) -> NavigationPath.SearchScreen(null, false)
        // Account is matched by its route string, not by a NavScreen class.
        route == AccountRootStep.route -> NavigationPath.Account
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.ScheduleLive::class) -> NavigationPath.ScheduleLive()
        // The argument keys must equal the route class property names; a missing argument becomes
        // an empty id.
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.LeagueDetail::class) -> NavigationPath.League(arguments?.getString("leagueId") ?: "")
        BetslipNavigator.matches(lastItem, NavScreen.CardsScreen.EventDetail::class) -> NavigationPath.Event(arguments?.getString("eventId") ?: "")
        else -> null
    }
}
