package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.ErrorContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ProvideWheelSpinTheme
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.viewmodels.Use
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun WheelSpinErrorScreen(
    modifier: Modifier = Modifier,
    data: WheelSpinErrorViewData,
    gameReady: () -> Unit,
    itemSelected: (WheelSpinActionInput) -> Unit,
) {
    // Signal that the wheel spin is ready on first composition.
    LaunchedEffect(Unit) {
        // Switching between the error and wheel screens enters composition again, so gameReady can
        // fire more than once.
        gameReady()
    }

    // The error action button sends data.action back to the interactor as an item selection.
    ErrorContent(
        data.title,
        data.message,
        { itemSelected(data.action) },
        data.actionText,
        modifier,
    )
}

@Composable
fun WheelSpinScreen(
    data: WheelSpinViewData,
    gameReady: () -> Unit,
    gameRoundStarted: () -> Unit,
    gameRoundEnded: () -> Unit,
    itemSelected: (WheelSpinActionInput) -> Unit,
) {
    // Signal that the wheel spin is ready on first composition.
    LaunchedEffect(Unit) {
        gameReady()
    }

    // Remembered without keys, so it keeps the itemSelected from the first composition.
    val onSpin = remember { { itemSelected(WheelSpinActionInput.Spin) } }
    // Round end is reported before SpinFinished is sent; this lambda is rebuilt on every
    // recomposition.
    val onSpinFinished = {
        gameRoundEnded()
        itemSelected(WheelSpinActionInput.SpinFinished)
    }

    WheelSpinContent(
        null,
        data,
        itemSelected,
        onSpin,
        gameRoundStarted,
        onSpinFinished,
    )
}

@Composable
fun WheelSpinRoute(
    casinoGameScreenViewModel: CasinoGameScreenViewModel,
    casinoGameViewData: CasinoGameViewData.Native,
    navigateToCasinoGame: (String) -> Unit,
    back: () -> Unit,
) {
    val context = LocalContext.current
    // The game is marked closed before navigating back.
    val onBack = {
        casinoGameScreenViewModel.gameClosed()
        back()
    }

    Use<WheelSpinInteractor> {
        val view = LocalView.current
        // No view model is resolved in previews.
        val wheelSpinViewModel: WheelSpinViewModel? =
            if (!LocalInspectionMode.current) koinViewModel<WheelSpinViewModel>() else null

        // A change of interactor or game data cancels the running effect handling and starts it
        // again.
        LaunchedEffect(this@Use, casinoGameViewData) {
            handleWheelSpinEffects(
                context,
                onBack,
                casinoGameScreenViewModel,
                casinoGameViewData,
                this@Use,
                navigateToCasinoGame,
                view,
                wheelSpinViewModel,
            )
        }

        // Remembered without keys, so the theme flow read on first composition stays the one
        // collected.
        val state by remember { theme }.collectAsState()

        CommonViewStateScreen(state = state) { theme ->
            ProvideWheelSpinTheme(theme) {
                val viewData by remember { this@Use.viewData }.collectAsState()
                val errorViewData = viewData.errorViewData
                // Any error view data replaces the wheel with the error screen.
                if (errorViewData != null) {
                    // A new forwarding object is built on every recomposition of this branch.
                    WheelSpinErrorScreen(
                        data = errorViewData,
                        gameReady = GameReadyFunction(casinoGameScreenViewModel),
                        itemSelected = ItemSelectedFunction(this@Use),
                    )
                } else {
                    WheelSpinScreen(
                        data = viewData,
                        gameReady = GameReadyCallback(casinoGameScreenViewModel),
                        gameRoundStarted = GameRoundStartedFunction(casinoGameScreenViewModel),
                        gameRoundEnded = GameRoundEndedFunction(casinoGameScreenViewModel),
                        itemSelected = ItemSelectedCallback(this@Use),
                    )
                }
            }
        }
    }
}
