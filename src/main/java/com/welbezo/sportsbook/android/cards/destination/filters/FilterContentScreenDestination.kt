/*
 * Builds the navigation route for the filter content screen from an optional filter id, and
 * exposes a matching template with a "{filter_id}" placeholder plus its string argument for
 * registering the destination.
 */
package com.welbezo.sportsbook.android.cards.destination.filters

import _COROUTINE.AppUtils
import androidx.navigation.navArgument
import androidx.navigation.NavType
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class FilterContentScreenDestination(val filterId: String?) : RouteProvider {
    /**
     * The key is written as a literal here and must stay equal to FILTER_ID, or the route would
     * not match ROUTE_TEMPLATE.
     */
    private val route: String = "filter_content_screen_route" + AppUtils.buildQueryString("filter_id" to filterId)

    override fun getRoute(): String = route

    companion object {
        private const val FILTER_ID = "filter_id"
        val ROUTE_TEMPLATE = "filter_content_screen_route" + AppUtils.buildQueryString(FILTER_ID to "{filter_id}")

        val NAV_ARGUMENTS = listOf(navArgument(FILTER_ID) { type = NavType.StringType })
    }
}
