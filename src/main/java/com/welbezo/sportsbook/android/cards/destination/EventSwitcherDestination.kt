package com.welbezo.sportsbook.android.cards.destination

import _COROUTINE.m
import com.welbezo.sportsbook.android.navigation.RouteProvider

class EventSwitcherDestination(atsPath: String, isLive: Boolean, isTournament: Boolean) :
    RouteProvider {

    /**
     * atsPath goes into the path, while the flags become "true" or "false" strings.
     */
    override val route: String =
        "eventSwitcher/$atsPath" + m(
            Pair("isLive", isLive.toString()),
            Pair("isTournament", isTournament.toString())
        )

    companion object {
        val routePattern: String =
            "eventSwitcher/{id}" + m(
                Pair("isLive", "{isLive}"),
                Pair("isTournament", "{isTournament}")
            )
    }
}
