package com.welbezo.sportsbook.android.cards.destination.cms

import _COROUTINE.AppUtils
import androidx.camera.core.impl.utils.K
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class DocsContentBottomSheetDestination(private val cmsRoute: String): RouteProvider {
    /**
     * Built once at construction, since cmsRoute never changes; cmsRoute becomes the value of the
     * cmsRoutePath key.
     */
    override val route: String =
        cmsRoutePatternEscape + AppUtils.buildQueryString(
            Pair(cmsRoutePath, cmsRoute)
        )

    companion object {
        const val cmsRoutePath = "cmsRoute"
        private const val cmsRoutePatternEscape = "cms_bottom_sheet"

        val routePattern: String =
            cmsRoutePatternEscape + AppUtils.buildQueryString(Pair(cmsRoutePath, "{$cmsRoutePath}"))
        val arguments = listOf(
            K(cmsRoutePatternEscape, BottomNavLambda(10))
        )
    }
}
