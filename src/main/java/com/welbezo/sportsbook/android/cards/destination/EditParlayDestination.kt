/*
 * Builds the navigation route for editing a parlay from its selection ids, plus the matching route
 * pattern and argument list for graph registration.
 */
package com.welbezo.sportsbook.android.cards.destination

import _COROUTINE.AppUtils
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class EditParlayDestination(private val selectionIds: List<String>): RouteProvider {
    override fun getRoute(): String {
        // joinToString uses ", " as its separator, so ["a", "b"] becomes "a, b" as one query
        // value.
        return "editparlay"+ AppUtils.buildQueryString(
            Pair("selectionIds", selectionIds.joinToString())
        )
    }

    companion object {
        val routePattern: String = "editparlay"+ AppUtils.buildQueryString(
            Pair("selectionIds", "{selectionIds}")
        )
        /**
         * BottomNavLambda(8) is cast unchecked to a NavArgumentBuilder receiver lambda, which
         * configures the selectionIds argument.
         */
        @Suppress("UNCHECKED_CAST")
        val arguments = listOf(
            navArgument("selectionIds", BottomNavLambda(8) as NavArgumentBuilder.() -> Unit)
        )
    }
}
