/*
 * Builds the stats route carrying one eventId query value, plus the pattern and argument list the
 * navigation graph registers.
 */
package com.welbezo.sportsbook.android.cards.destination

import _COROUTINE.AppUtils
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class StatsDestination(private val eventId: String): RouteProvider {
    override fun getRoute(): String {
        return "stats"+ AppUtils.buildQueryString(Pair("eventId", eventId))
    }

    companion object {
        /**
         * The {eventId} placeholder name must match the key used in getRoute and in arguments.
         */
        val routePattern: String = "stats"+ AppUtils.buildQueryString(Pair("eventId", "{eventId}"))
        /**
         * BottomNavLambda(9) is cast unchecked to a NavArgumentBuilder receiver lambda.
         */
        @Suppress("UNCHECKED_CAST")
        val arguments = listOf(
            navArgument("eventId", BottomNavLambda(9) as NavArgumentBuilder.() -> Unit)
        )
    }
}
