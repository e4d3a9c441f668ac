/*
 * A suspend effect, shaped like a LaunchedEffect block, that asks the view model to exit the game.
 */
package com.welbezo.sportsbook.android.casino.ui

import kotlinx.coroutines.CoroutineScope

class ExitGameEffect(private val viewModel: CasinoGameScreenViewModel) :

    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.exitGame()
    }

}
