package com.welbezo.sportsbook.android.casino.navigation

import _COROUTINE.b
import androidx.camera.core.impl.utils.r
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.navigation.RouteProvider

data class CasinoGameHistoryDestination(
    val casinoGameHistoryParams: CasinoGameHistoryParams,
) : RouteProvider {
    /**
     * The keys here must stay identical to those in routePattern and navArguments, so a rename has
     * to be made in all three places.
     */
    override val route: String = "casino_game_history" +
        b.m(
            "casinoGameId" to casinoGameHistoryParams.gameId.toString(),
            "gameRoundId" to casinoGameHistoryParams.roundId,
            "transactionId" to casinoGameHistoryParams.transactionId,
            "walletBalance" to casinoGameHistoryParams.walletBalance,
            "jurisdictionCode" to casinoGameHistoryParams.jurisdictionCode,
        )

    companion object {
        // Each brace name must equal its key and a navArguments name; if they differ, the argument
        // will not be filled from the route.
        val routePattern: String = "casino_game_history" +
            b.m(
                "casinoGameId" to "{casinoGameId}",
                "gameRoundId" to "{gameRoundId}",
                "transactionId" to "{transactionId}",
                "walletBalance" to "{walletBalance}",
                "jurisdictionCode" to "{jurisdictionCode}",
            )

        val navArguments =
            listOf(
                r.K("casinoGameId", BottomNavLambda(19)),
                r.K("gameRoundId", BottomNavLambda(20)),
                r.K("transactionId", BottomNavLambda(21)),
                r.K("walletBalance", BottomNavLambda(22)),
                r.K("jurisdictionCode", BottomNavLambda(23)),
            )
    }
}
