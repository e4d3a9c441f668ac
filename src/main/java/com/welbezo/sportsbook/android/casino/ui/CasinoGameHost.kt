/*
 * A Compose entry point that builds a GameLaunchContent from the native game data, the view model
 * and the navigation callbacks, then invokes it straight away.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.Composable
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData

object CasinoGameHost {

    @Composable
    fun showCasinoGame(
        viewModel: CasinoGameScreenViewModel,
        viewData: CasinoGameViewData.Native,
        navigateToCasinoGame: (String) -> Unit,
        back: () -> Unit
    ) {
        GameLaunchContent(viewData, viewModel, navigateToCasinoGame, back)()
    }
}
