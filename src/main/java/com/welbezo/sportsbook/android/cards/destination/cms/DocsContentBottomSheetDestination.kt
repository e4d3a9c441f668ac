/*
 * Builds a route to the CMS bottom sheet carrying a cmsRoute query value, plus the pattern and
 * argument list for graph registration.
 */
package com.welbezo.sportsbook.android.cards.destination.cms

import _COROUTINE.AppUtils
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class DocsContentBottomSheetDestination(private val cmsRoute: String): RouteProvider {
    /**
     * Computed once at construction from the immutable cmsRoute.
     */
    private val route: String =
        cmsRoutePatternEscape + AppUtils.buildQueryString(
            Pair(cmsRoutePath, cmsRoute)
        )

    override fun getRoute(): String = route

    companion object {
        /**
         * Public so that callers can read the argument back under the same key.
         */
        const val cmsRoutePath = "cmsRoute"
        private const val cmsRoutePatternEscape = "cms_bottom_sheet"

        /**
         * Interpolating cmsRoutePath yields the placeholder {cmsRoute}, keeping pattern, route and
         * argument keys identical.
         */
        val routePattern: String =
            cmsRoutePatternEscape + AppUtils.buildQueryString(Pair(cmsRoutePath, "{$cmsRoutePath}"))
        /**
         * BottomNavLambda(10) is cast unchecked to a NavArgumentBuilder receiver lambda.
         */
        @Suppress("UNCHECKED_CAST")
        val arguments = listOf(
            navArgument(cmsRoutePath, BottomNavLambda(10) as NavArgumentBuilder.() -> Unit)
        )
    }
}
