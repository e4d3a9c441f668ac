/*
 * Identifies one casino game screen by game id and source flag, turns them into a navigation
 * route, and declares its two navigation arguments.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class CasinoGameDestination(
    val gameId: String,
    val sourceFromAllGames: Boolean,
) : RouteProvider {
    /**
     * Built once at construction. For example, gameId "42" with sourceFromAllGames true gives
     * casino_game/42/true.
     */
    private val route: String = "casino_game/$gameId/$sourceFromAllGames"
    override fun getRoute(): String = route

    companion object {
        val navArguments =
            listOf(
                navArgument("casinoGameId", BottomNavLambda(17) as NavArgumentBuilder.() -> Unit),
                navArgument("casinoSourceFromAllGames", BottomNavLambda(18) as NavArgumentBuilder.() -> Unit),
            )
    }
}
