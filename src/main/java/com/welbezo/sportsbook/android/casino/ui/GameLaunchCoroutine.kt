/*
 * Wraps a launch request for one game as a suspendable callable, with the game id and source flag
 * fixed at construction.
 */
package com.welbezo.sportsbook.android.casino.ui

import kotlinx.coroutines.CoroutineScope

internal class GameLaunchCoroutine(
    private val viewModel: CasinoGameScreenViewModel,
    private val gameId: String,
    private val sourceFromAllGames: Boolean,
) {

    suspend operator fun invoke(context: CoroutineScope) {
        // Launches with the all-games-screen flag given at construction.
        viewModel.launchGame(gameId = gameId, sourceFromAllGames)
    }
}
