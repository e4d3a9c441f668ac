/*
 * Compose UI for the wheel spin game. WheelSpinRoute gets a WheelSpinInteractor from Use and sends
 * its action events to WheelSpinEventHandler. It renders the interactor's theme, settings, dialog
 * and screen state flows, with all but the theme nested inside the themed content. WheelSpinScreen
 * and WheelSpinErrorScreen report readiness when they enter composition and turn taps into
 * WheelSpinActionInput values for the interactor. Round start and end go to the
 * CasinoGameScreenViewModel. The callbacks are passed as remembered forwarding objects so they
 * stay the same across recompositions.
 */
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
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.ErrorContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ThemedContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.QuickSettingsDialog
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ViewStateContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDialog
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsComponents
import com.welbezo.sportsbook.android.utils.loadedDataOrNull
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.sportsbook.android.viewmodels.Use
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the error data with a single action. Readiness is reported even in this error state, and
 * the action sends data.action back through itemSelected.
 */
@Composable
fun WheelSpinErrorScreen(
    modifier: Modifier = Modifier,
    data: WheelSpinErrorViewData,
    gameReady: () -> Unit,
    itemSelected: (WheelSpinActionInput) -> Unit,
) {
    // Signal that the wheel spin is ready on first composition.
    LaunchedEffect(Unit) {
        gameReady()
    }

    // Arguments are positional: title, message, the action lambda, its label, then the modifier.
    ErrorContent(
        data.title,
        data.message,
        { itemSelected(data.action) },
        data.actionText,
        modifier,
    )
}

/**
 * Wires the wheel content to the game lifecycle. A spin tap sends SpinClick, round start goes
 * straight to gameRoundStarted, and a finished spin ends the round before the interactor receives
 * SpinComplete.
 */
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

    // Remembered per itemSelected, so it is rebuilt when a new itemSelected is passed.
    val onSpin = remember(itemSelected) { { itemSelected(WheelSpinActionInput.SpinClick) } }
    // Not remembered, so it is rebuilt on each recomposition; gameRoundEnded runs first, then
    // SpinComplete is sent.
    val onSpinFinished = {
        gameRoundEnded()
        itemSelected(WheelSpinActionInput.SpinComplete)
    }

    // The raw itemSelected is passed next to onSpin, so the content can send inputs other than
    // SpinClick and SpinComplete.
    WheelSpinContent(
        Modifier,
        data,
        itemSelected,
        onSpin,
        gameRoundStarted,
        onSpinFinished,
    )
}

/**
 * Entry composable for a native casino game. It needs an interactor supplied by Use and, outside
 * previews, a WheelSpinViewModel; navigateToCasinoGame reaches only the event handler.
 */
@Composable
fun WheelSpinRoute(
    casinoGameScreenViewModel: CasinoGameScreenViewModel,
    casinoGameViewData: CasinoGameViewData.Native,
    navigateToCasinoGame: (String) -> Unit,
    back: () -> Unit,
) {
    val context = LocalContext.current
    // Back reports gameClosed to the view model before calling back; this lambda is what the event
    // handler receives.
    val onBack = {
        casinoGameScreenViewModel.gameClosed()
        back()
    }

    // Inside this block the receiver is the WheelSpinInteractor, reached as this@Use for its flows
    // and itemSelected.
    Use<WheelSpinInteractor> {
        val view = LocalView.current
        // No view model is resolved in previews.
        val wheelSpinViewModel: WheelSpinViewModel? =
            if (!LocalInspectionMode.current) koinViewModel<WheelSpinViewModel>() else null

        // Keyed on the interactor and the view data. A change to either cancels the running
        // collection and starts a new one, so one collector serves each key pair; collect suspends
        // until then.
        LaunchedEffect(this@Use, casinoGameViewData) {
            actionEvents.collect { event -> WheelSpinEventHandler(
                event,
                context,
                onBack,
                casinoGameScreenViewModel,
                casinoGameViewData,
                this@Use,
                navigateToCasinoGame,
                view,
                wheelSpinViewModel,
            ) }
        }

        // collectAsState is called without an initial value, so theme must be a StateFlow;
        // remember keeps the same flow across recompositions.
        val state by remember { theme }.collectAsState()

        // Everything below is composed inside the lambda that receives the loaded theme, including
        // the initializer and the settings, dialog and screen flows.
        CommonViewStateScreen(viewState = state) { theme ->
            ThemedContent(theme) {
              // A theme that fails to load is reported to the game screen as an internal error.
              val onError = remember(casinoGameScreenViewModel, casinoGameViewData) {
                  { error: Throwable -> casinoGameScreenViewModel.gameError(GameError.InternalError(casinoGameViewData.toGameInfo(), error)) }
              }
              ViewStateContent(onError) {
                // The game is initialized again whenever its id changes.
                LaunchedEffect(casinoGameViewData.gameId) {
                    // Runs in the effect coroutine, so a new gameId cancels a run still in
                    // progress; other changes to casinoGameViewData with the same gameId do not
                    // re-run it.
                    WheelSpinGameInitializer(this@Use, casinoGameViewData)
                }
                // Null until the settings view state is loaded; quick settings win over the full
                // settings content.
                val settingsState by remember { settingsViewData }.collectAsState()
                settingsState.loadedDataOrNull?.let { settingsUI ->
                    val quickSettingsViewData = settingsUI.quickSettingsViewData
                    // A non-null quickSettingsViewData replaces the full settings, so only one of
                    // the two is ever shown.
                    if (quickSettingsViewData != null) {
                        // The dialog reports its view data on dismissal and an item on a tap.
                        QuickSettingsDialog(quickSettingsViewData) { selected ->
                            when (selected) {
                                is WheelSpinSettingsViewData.QuickSettingsViewData -> itemSelected(selected.onDismissAction)
                                is WheelSpinSettingsViewData.QuickSettingsViewData.Item -> itemSelected(selected.clickAction)
                            }
                        }
                    } else {
                        // Taps in the full settings go through ItemSelectedFunctionTwo, built on
                        // the interactor.
                        WheelSpinSettingsComponents.SettingsContent(settingsUI, ItemSelectedFunctionTwo(this@Use))
                    }
                }
                val dialogState by remember { dialogViewData }.collectAsState()
                // Independent of the settings branch, so the dialog can appear on top of either
                // settings view once it has loaded.
                dialogState.loadedDataOrNull?.let { dialogUI ->
                    WheelSpinDialog(dialogUI, ItemSelectedFunctionThree(this@Use))
                }
                // The screen state flow is read last, so the settings and the dialog are composed
                // before the wheel or error screen.
                val viewData by remember { screenViewData }.collectAsState()
                // The screen view state is passed whole; its error data shows the error screen.
                CommonViewStateScreen(
                    viewState = viewData,
                    errorContent = { errorViewData ->
                    // The forwarding objects are remembered per view model and interactor.
                    WheelSpinErrorScreen(
                        data = errorViewData,
                        gameReady = remember(casinoGameScreenViewModel) { GameReadyFunction(casinoGameScreenViewModel) },
                        itemSelected = remember(this@Use) { ItemSelectedFunction(this@Use) },
                    )
                    },
                ) { viewData ->
                    // Remembered, so a recomposition keeps the callbacks and does not restart the spin.
                    WheelSpinScreen(
                        data = viewData,
                        gameReady = remember(casinoGameScreenViewModel) { GameReadyCallback(casinoGameScreenViewModel) },
                        gameRoundStarted = remember(casinoGameScreenViewModel) { GameRoundStartedFunction(casinoGameScreenViewModel) },
                        gameRoundEnded = remember(casinoGameScreenViewModel) { GameRoundEndedFunction(casinoGameScreenViewModel) },
                        itemSelected = remember(this@Use) { ItemSelectedCallback(this@Use) },
                    )
                }
              }
            }
        }
    }
}
