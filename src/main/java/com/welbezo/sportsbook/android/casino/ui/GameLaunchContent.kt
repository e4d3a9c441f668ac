package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.welbezo.shared.casino.f2p.wheelspin.NativeGame
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinRoute

/**
 * Routes a launched [CasinoGameViewData.Native] game to the matching native game screen.
 * Games without a native screen start a remembered effect keyed on the game id instead.
 */
class GameLaunchContent(
    val nativeGame: CasinoGameViewData.Native,
    val viewModel: CasinoGameScreenViewModel,
    val onEvent: (String) -> Unit,
    val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a findByGameId result of WHEEL_SPIN routes to the native screen. Any other result
        // takes the else branch.
        if (NativeGame.findByGameId(nativeGame.gameId) == NativeGame.WHEEL_SPIN) {
            WheelSpinRoute(viewModel, nativeGame, onEvent, onBack)
        } else {
            // A new GameErrorEffect is remembered only when the view model or the game changes.
            val effect = remember(viewModel, nativeGame) { GameErrorEffect(viewModel, nativeGame) }
            // gameId keys the effect, so it runs again only for another game.
            LaunchedEffect(nativeGame.gameId) { effect(this) }
        }
    }
}
