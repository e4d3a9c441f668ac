/*
 * Geo-error destination built from a source target and an optional game id, with the companion
 * listing both as navigation arguments.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

class GeoErrorRoute constructor(
    @JvmField val geoErrorSource: NavigationTarget,
    @JvmField val gameId: String?
) : RouteProvider {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val navArguments = listOf(
            navArgument("source", BottomNavLambda(5) as NavArgumentBuilder.() -> Unit),
            navArgument("gameId", BottomNavLambda(6) as NavArgumentBuilder.() -> Unit)
        )
    }

    /**
     * geoErrorSource contributes its toString. A gameId of "42" appends "?gameId=42", while a null
     * gameId appends nothing.
     */
    override fun getRoute(): String =
        "geo_error_screen/" + geoErrorSource + gameId?.let { "?gameId=$it" }.orEmpty()
}
