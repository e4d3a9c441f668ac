/*
 * A suspend effect that calls exitGame on the view model each time it runs and ignores its scope
 * argument.
 */
package com.welbezo.sportsbook.android.casino.ui

import kotlinx.coroutines.CoroutineScope

class ExitGameOnceEffect(private val viewModel: CasinoGameScreenViewModel) :

    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.exitGame()
    }

}
