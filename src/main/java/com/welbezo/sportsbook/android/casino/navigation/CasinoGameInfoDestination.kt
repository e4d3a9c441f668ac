package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The casino game info route (the shared CasinoGameInfoInteractor's page, one game by its id).
 * Only its route and arguments are read, by the casino nav graph; no other form of it survives.
 */
object CasinoGameInfoDestination {
    const val GAME_ID = "casinoGameId"

    const val route = "casino_game_info/{$GAME_ID}"

    val arguments = listOf(navArgument(GAME_ID) { type = NavType.StringType })
}
