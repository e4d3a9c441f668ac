/*
 * Builds the route to the page switcher screen for a page id, and exposes the template with a
 * "{pageId}" placeholder and its string nav argument for registering that destination.
 */
package com.welbezo.sportsbook.android.cards.destination.pageswitcher

import _COROUTINE.AppUtils
import androidx.navigation.navArgument
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import com.welbezo.sportsbook.android.navigation.RouteProvider

class PageSwitcherDestination(
    pageId: String
) :
    RouteProvider {
    /**
     * The key comes from the PAGE_ID constant, so this route and ROUTE_TEMPLATE use the same name.
     */
    private val route: String = "page_switcher_route" + AppUtils.buildQueryString(PAGE_ID to pageId)

    override fun getRoute(): String = route

    companion object {
        private const val PAGE_ID = "pageId"
        val ROUTE_TEMPLATE = "page_switcher_route" + AppUtils.buildQueryString(PAGE_ID to "{pageId}")
        val NAV_ARGUMENTS: List<NamedNavArgument> = listOf(navArgument(PAGE_ID) { type = NavType.StringType })
    }
}
