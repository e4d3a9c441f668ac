/*
 * Connects navigation state to actions outside the graph. One helper hands a URL to whichever
 * activity handles a view intent. The other maps the current back-stack entry to a shared
 * NavigationPath value. It checks the entry's destination against NavScreen route classes and one
 * string route pattern, and reads id arguments from the entry's bundle.
 */
@file:JvmName("NavigationHelpers")

package com.welbezo.sportsbook.android.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.commonui.navigation.NavigationPath
import androidx.navigation.NavDestination.Companion.hasRoute
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import timber.log.Timber

// Opens a link in an external browser outside the app
fun openExternalBrowser(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())

    try {
        ContextCompat.startActivity(context, intent, null)
    } catch (e: ActivityNotFoundException) {
        Timber.tag("OpenExternalBrowser").d("Failed to open external browser", e)
    }
}

fun toNavigationPath(entry: NavBackStackEntry?): NavigationPath? {
    val route = entry?.destination?.route
    val lastItem = entry?.destination
    val arguments = entry?.arguments
    // Branches are tested top to bottom and the first match wins; when the entry is null, every
    // hasRoute test is false.
    return when {
        lastItem?.hasRoute(NavScreen.CardsScreen.Discover::class) == true -> NavigationPath.Discover
        lastItem?.hasRoute(NavScreen.CardsScreen.MyBets::class) == true -> NavigationPath.MyBets()
        lastItem?.hasRoute(NavScreen.CardsScreen.Schedule::class) == true -> NavigationPath.Schedule
        lastItem?.hasRoute(NavScreen.CardsScreen.Casino::class) == true -> NavigationPath.Casino("")
        lastItem?.hasRoute(NavScreen.CardsScreen.Search::class) == true -> NavigationPath.SearchScreen(null, false)
        // Account is matched by comparing the raw route string with the pattern, not by route
        // class.
        route == AccountRootStep.routePattern -> NavigationPath.Account
        lastItem?.hasRoute(NavScreen.CardsScreen.ScheduleLive::class) == true -> NavigationPath.ScheduleLive()
        // The leagueId key matches LeagueDetail's property name; if the argument is missing, an
        // empty string is used.
        lastItem?.hasRoute(NavScreen.CardsScreen.LeagueDetail::class) == true -> NavigationPath.League(arguments?.getString("leagueId") ?: "")
        // Only eventId is read, so EventDetail's markets argument does not reach the path.
        lastItem?.hasRoute(NavScreen.CardsScreen.EventDetail::class) == true -> NavigationPath.Event(arguments?.getString("eventId") ?: "")
        else -> null
    }
}
