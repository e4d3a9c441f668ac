/*
 * Renders the instant blackjack entry button from the interactor's screen state and hosts the
 * quick game preference dialog. State flows from the interactor into the button and the dialog.
 * Navigation events from the interactor go to the effect handler, and a game picked in the dialog
 * goes back to the interactor as an item selection. The dialog's visibility lives in a
 * MutableState owned by the caller; the haptic trigger sets it to true and the dialog callbacks
 * set it to false.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.instantblackjack.InstantBlackjackActionEvent
import com.welbezo.shared.instantblackjack.InstantBlackjackActionInput
import kotlinx.coroutines.launch
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLaunchAction
import com.welbezo.sportsbook.android.utils.loadedDataOrNull

internal class InstantBlackjackScreenContent(
    private val effectHandler: (Any?) -> Unit,
    private val currentPage: InstantBlackjackPage,
    private val modifier: Modifier,
    private val analyticsService: CasinoAnalyticsService,
    private val haptics: HapticFeedback,
    private val showQuickGamePreferenceDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(interactor: InstantBlackjackInteractor) {
        // remember keeps the same flow across recompositions, so collectAsState does not restart
        // collection each time.
        val viewState by remember { interactor.screenViewData }.collectAsState()
        // Until the state is loaded nothing is drawn, and the navigation collector below is not
        // started either.
        val viewData = viewState.loadedDataOrNull ?: return
        // The only action event navigates; its path goes to the effect handler.
        LaunchedEffect(interactor) {
            interactor.actionEvents.collect { event ->
                if (event is InstantBlackjackActionEvent.Navigate) effectHandler(event.navigationPath)
            }
        }
        val pages = viewData.pages
        val showFanCashBadge = viewData.showFanCashBadge
        // Both scopes are tied to this composable, so coroutines launched from either are
        // cancelled when it leaves the composition.
        val itemScope = rememberCoroutineScope()
        val itemSelected =
            WheelSpinLaunchAction(itemScope, interactor, viewData, analyticsService, currentPage, 1)
        val hapticsScope = rememberCoroutineScope()
        // Each tap launches a new coroutine that plays the long-press haptic and then opens the
        // dialog.
        val quickGamePreferenceTask: () -> Unit =
            { hapticsScope.launch { QuickGamePreferenceTrigger(haptics, showQuickGamePreferenceDialog)(this) } }
        // The preference dialog is only offered when there is more than one game to pick from
        val showQuickGamePreferenceDialogAction = if (viewData.settingsViewData.casinoGames.size <= 1) {
            null
        } else {
            quickGamePreferenceTask
        }
        // With one game or fewer the action falls back to a no-op lambda, so the button always
        // receives a non-null callback.
        InstantBlackjackEntryButton(
            currentPage = currentPage,
            enabledPages = pages,
            showFancashImage = showFanCashBadge,
            onLaunch = itemSelected,
            onAction = showQuickGamePreferenceDialogAction ?: {},
            modifier = modifier,
        )
        if (showQuickGamePreferenceDialog.value) {
            SettingsDialog(
                data = viewData.settingsViewData,
                onSettingsChange = { game ->
                    interactor.itemSelected(InstantBlackjackActionInput.Settings.GameIdSelected(game.gameId))
                    showQuickGamePreferenceDialog.value = false
                },
                onDismiss = { showQuickGamePreferenceDialog.value = false },
            )
        }
    }
}
