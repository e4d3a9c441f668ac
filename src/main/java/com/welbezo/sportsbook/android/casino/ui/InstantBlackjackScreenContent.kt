package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.work.impl.N
import com.welbezo.android.betslip.GameSelectedAction
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLaunchAction
import com.welbezo.sportsbook.android.utils.loadedDataOrNull

internal class InstantBlackjackScreenContent(
    private val effectHandler: (InstantBlackjackInteractor) -> Unit,
    private val currentPage: InstantBlackjackPage,
    private val modifier: Modifier,
    private val analyticsService: CasinoAnalyticsService,
    private val haptics: HapticFeedback,
    private val showQuickGamePreferenceDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(interactor: InstantBlackjackInteractor) {
        // Without remember, each recomposition would start collecting a new flow.
        val viewState by remember { interactor.screenViewData }.collectAsState()
        // Nothing is drawn until data has loaded. The early return also skips the effect handler
        // and the dialog.
        val viewData = viewState.loadedDataOrNull() ?: return
        interactor.N { effectHandler(interactor) }
        val pages = viewData.pages
        val showFanCashBadge = viewData.showFanCashBadge
        val itemScope = rememberCoroutineScope()
        val itemSelected =
            WheelSpinLaunchAction(itemScope, interactor, viewData, analyticsService, currentPage, 1)
        val hapticsScope = rememberCoroutineScope()
        val quickGamePreferenceTask =
            LaunchCoroutineTask(hapticsScope, haptics, showQuickGamePreferenceDialog, 1)
        // The preference dialog is only offered when there is more than one game to pick from
        val showQuickGamePreferenceDialogAction = if (viewData.settingsViewData.casinoGames.size <= 1) {
            null
        } else {
            quickGamePreferenceTask
        }
        InstantBlackjackScreen(
            currentPage = currentPage,
            pages = pages,
            showFanCashBadge = showFanCashBadge,
            itemSelected = itemSelected,
            showQuickGamePreferenceDialog = showQuickGamePreferenceDialogAction,
            modifier = modifier,
        )
        // The dialog and its handlers are composed only while this flag is true, so their
        // remembered objects are forgotten once it closes.
        if (showQuickGamePreferenceDialog.value) {
            val selectedGame = viewData.settingsViewData.selectedGame
            val gameSelectedFunction =
                remember(analyticsService, selectedGame) {
                    GameSelectedAction(analyticsService, 29, selectedGame, showQuickGamePreferenceDialog)
                }
            val onSelected = gameSelectedFunction
            val scope = rememberCoroutineScope()
            val settingsSelected =
                remember(interactor, scope, onSelected) {
                    SettingSelectedHandler(
                        interactor,
                        0,
                        scope,
                        onSelected,
                    )
                }
            val dismiss =
                remember(onSelected, selectedGame) {
                    // Shares onSelected with the select handler, so dismissing reports through the
                    // same action.
                    SettingsDismissAction(onSelected, selectedGame, 1)
                }
            SettingsDialog(
                viewData = viewData.settingsViewData,
                settingSelected = settingsSelected,
                dismiss = dismiss,
            )
        }
    }
}
