/*
 * A suspend effect that reports an internal game error to the view model.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import kotlinx.coroutines.CoroutineScope

class GameErrorEffect(
    private val viewModel: CasinoGameScreenViewModel,
    private val viewData: CasinoGameViewData.Native
) :

    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The error carries game info derived from the native view data this effect was created
        // with, so it describes the game that was launched.
        viewModel.gameError(GameError.InternalError(viewData.toGameInfo()))
    }

}
