package com.welbezo.sportsbook.android.cards.destination

import _COROUTINE.AppUtils
import androidx.camera.core.impl.utils.K
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class StatsDestination(private val eventId: String): RouteProvider {
    override val route: String
        get() {
            return "stats"+ AppUtils.buildQueryString(Pair("eventId", eventId))
        }

    companion object {
        /**
         * Uses the same "stats" prefix and eventId key as route so that built routes fit this
         * pattern.
         */
        val routePattern: String = "stats"+ AppUtils.buildQueryString(Pair("eventId", "{eventId}"))
        val arguments = listOf(
            K("eventId", BottomNavLambda(9))
        )
    }
}
