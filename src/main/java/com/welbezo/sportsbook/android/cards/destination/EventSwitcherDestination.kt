/*
 * Builds the event switcher route, with atsPath as a path segment and isLive and isTournament as
 * query values, plus the pattern the navigation graph matches it against.
 */
package com.welbezo.sportsbook.android.cards.destination

import _COROUTINE.AppUtils
import com.welbezo.sportsbook.android.navigation.RouteProvider

class EventSwitcherDestination(atsPath: String, isLive: Boolean, isTournament: Boolean) :
    RouteProvider {

    /**
     * Computed once at construction. For example, isLive = true gives the query value "true".
     */
    private val route: String =
        "eventSwitcher/$atsPath" + AppUtils.buildQueryString(
            Pair("isLive", isLive.toString()),
            Pair("isTournament", isTournament.toString())
        )

    override fun getRoute(): String = route

    companion object {
        /**
         * The path placeholder is named {id} even though the constructor parameter is atsPath.
         */
        val routePattern: String =
            "eventSwitcher/{id}" + AppUtils.buildQueryString(
                Pair("isLive", "{isLive}"),
                Pair("isTournament", "{isTournament}")
            )
    }
}
