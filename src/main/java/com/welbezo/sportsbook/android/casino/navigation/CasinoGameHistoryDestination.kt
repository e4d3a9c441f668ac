/*
 * Builds navigation to the casino game history screen from a CasinoGameHistoryParams value. The
 * instance route and the companion routePattern pass the same five keys through
 * AppUtils.buildQueryString. The route fills them with real values and the pattern with brace
 * placeholders. navArguments declares one argument for each of those keys.
 */
package com.welbezo.sportsbook.android.casino.navigation

import _COROUTINE.AppUtils
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class CasinoGameHistoryDestination(
    val casinoGameHistoryParams: CasinoGameHistoryParams,
) : RouteProvider {
    /**
     * Computed once at construction. The game id goes through toString, while the other four
     * values are passed as they are.
     */
    private val route: String = "casino_game_history" +
        AppUtils.buildQueryString(
            "casinoGameId" to casinoGameHistoryParams.gameId.toString(),
            "gameRoundId" to casinoGameHistoryParams.roundId,
            "transactionId" to casinoGameHistoryParams.transactionId,
            "walletBalance" to casinoGameHistoryParams.walletBalance,
            "jurisdictionCode" to casinoGameHistoryParams.jurisdictionCode,
        )
    override fun getRoute(): String = route

    companion object {
        /**
         * Uses the same keys in the same order as route, so each placeholder names the value that
         * route supplies at that position.
         */
        val routePattern: String = "casino_game_history" +
            AppUtils.buildQueryString(
                "casinoGameId" to "{casinoGameId}",
                "gameRoundId" to "{gameRoundId}",
                "transactionId" to "{transactionId}",
                "walletBalance" to "{walletBalance}",
                "jurisdictionCode" to "{jurisdictionCode}",
            )

        val navArguments =
            listOf(
                navArgument("casinoGameId", BottomNavLambda(19) as NavArgumentBuilder.() -> Unit),
                navArgument("gameRoundId", BottomNavLambda(20) as NavArgumentBuilder.() -> Unit),
                navArgument("transactionId", BottomNavLambda(21) as NavArgumentBuilder.() -> Unit),
                navArgument("walletBalance", BottomNavLambda(22) as NavArgumentBuilder.() -> Unit),
                navArgument("jurisdictionCode", BottomNavLambda(23) as NavArgumentBuilder.() -> Unit),
            )
    }
}
