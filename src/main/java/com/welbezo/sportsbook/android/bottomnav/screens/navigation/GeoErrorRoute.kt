package com.welbezo.sportsbook.android.bottomnav.screens.navigation

import androidx.camera.core.impl.utils.r
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

class GeoErrorRoute constructor(
    @JvmField val geoErrorSource: NavigationTarget,
    @JvmField val gameId: String?
) : RouteProvider {

    companion object {
        @JvmField
        val navArguments = listOf(
            r.K("source", BottomNavLambda(5)),
            r.K("gameId", BottomNavLambda(6))
        )
    }

    override val route: String
        get() = "geo_error_screen/" + geoErrorSource + gameId?.let { "?gameId=$it" }.orEmpty()
}
