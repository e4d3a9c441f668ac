package com.welbezo.sportsbook.android.casino.navigation

import androidx.camera.core.impl.utils.r
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class CasinoGameDestination(
    val gameId: String,
    val sourceFromAllGames: Boolean,
) : RouteProvider {
    /**
     * gameId is put into the path unescaped, so a slash in it would add a path segment.
     */
    override val route: String = "casino_game/$gameId/$sourceFromAllGames"

    companion object {
        val navArguments =
            listOf(
                r.K("casinoGameId", BottomNavLambda(17)),
                r.K("casinoSourceFromAllGames", BottomNavLambda(18)),
            )
    }
}
