/*
 * Renders the casino game screen from one CasinoGameScreenViewData. It first sets up a window
 * effect and, when loading data is present, a loading-timeout coroutine. It then builds an
 * optional quick-deposit action, shows the game inside a bottom sheet, and picks either the
 * loading call or the orientation call. Last, it runs the quick-deposit flow. The caller owns the
 * MutableState fields: quickDepositRequested is set by the quick-deposit lambda and cleared by the
 * dismiss callback given to k.b.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.casino.model.OrientationViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.toolbar.ToolbarViewData
import com.welbezo.shared.ui.components.bottomsheets.CustomContentBottomSheet
import com.welbezo.shared.ui.components.topbar.onQuickDepositsClicked
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.bootstrap.WindowEffectHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Holds the callbacks and caller-owned state for the screen, so each recomposition reads and
 * writes the same quickDepositRequested, toolbar and balance states.
 */
class CasinoGameScreenContent2(
    private val viewModel: CasinoGameScreenViewModel,
    private val sheetState: ModalBottomSheetState,
    private val onBack: () -> Unit,
    private val onNavigateToCasinoGame: (CasinoGameViewData.Native) -> Unit,
    private val onQuickDepositsClicked: () -> Unit,
    private val onQuickDepositDismissed: (Any?) -> Unit,
    private val onQuickDepositDeposit: (Any?) -> Unit,
    private val quickDepositRequested: MutableState<Boolean>,
    private val selectedGameState: MutableState<CasinoGameViewData?>,
    private val appConfig: AppConfig,
    private val json: Json,
    private val onGameError: (CasinoGameViewData.Native) -> Unit,
    private val isLoading: Boolean,
    private val casinoGameCommandFlow: Flow<Any?>,
    private val toolbarState: MutableState<ToolbarViewData>,
    private val fancashBalanceState: MutableState<Boolean>,
    private val hasRequestedQuickDeposit: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(viewData: CasinoGameScreenViewData) {
        val context: Context = LocalContext.current
        val casinoGameLoadingViewData = viewData.casinoGameLoadingViewData
        val casinoGameViewData = viewData.casinoGameViewData
        val quickDepositsEnabled = viewData.isQuickDepositEnabled
        val casinoFancashBalanceDisplayEnabled = viewData.isCasinoFancashBalanceDisplayEnabled
        // The effect is keyed on Unit, so it is set up on first composition and disposed when the
        // screen leaves. A new handler built during recomposition is ignored.
        DisposableEffect(Unit, WindowEffectHandler(context, 6))
        // The timeout only applies while both loading data and game data are present.
        if (casinoGameLoadingViewData != null && casinoGameViewData != null) {
            val loadingViewData = casinoGameLoadingViewData
            // A timeout of zero or more starts the coroutine; for example, -1 skips it. The Unit
            // key keeps it from restarting on recomposition.
            if (loadingViewData.gameLoadingTimeoutSeconds >= 0) {
                LaunchedEffect(Unit, GameLoadingTimeoutCoroutine(loadingViewData, viewModel))
            }
        }
        val walletClientFlags = DefaultWalletClientFlagService.get()
        // When the wallet flag is on, the action comes from onQuickDepositsClicked for the casino.
        // Otherwise it is a lambda that raises quickDepositRequested, or null when the screen
        // disables quick deposit.
        val quickDeposit = if (walletClientFlags.quickDepositsConfig.enabled) {
            onQuickDepositsClicked(DepositInitiation.CASINO)
        } else {
            if (quickDepositsEnabled) {
                {
                    quickDepositRequested.value = true
                }
            } else {
                null
            }
        }
        // The sheet and the game content render only when game view data exists. The sheet shows
        // the item picker bound to selectedGameState.
        casinoGameViewData?.let { content ->
            CustomContentBottomSheet(
                sheetState = sheetState,
                sheetContent = {
                    CasinoGameSheetContent(viewModel, selectedGameState)
                },
                content = {
                    CasinoGameContent(
                        content,
                        viewData,
                        appConfig,
                        json,
                        viewModel,
                        onGameError,
                        isLoading,
                        quickDeposit,
                        casinoGameCommandFlow,
                        casinoFancashBalanceDisplayEnabled,
                        toolbarState,
                        fancashBalanceState
                    )
                }
            )
        }
        // A nonzero loading timeout takes this branch, even a negative one. With timeout 0, or
        // with no loading data, the orientation branch runs instead, but only if a game is present
        // and no quick deposit is pending.
        if (casinoGameLoadingViewData != null && casinoGameLoadingViewData.gameLoadingTimeoutSeconds != 0) {
            // The scope is tied to this composition and is cancelled when the branch leaves
            // composition.
            val coroutineScope = rememberCoroutineScope()
            // Receives the loading data, a launch action bound to the remembered scope, the
            // current toolbar value, the balance flag and the quick-deposit action (which may be
            // null).
            ie.imobile.extremepush.beacons.f.j(
                casinoGameLoadingViewData,
                ScopeLaunchAction(coroutineScope, viewModel, 1),
                toolbarState.value,
                casinoFancashBalanceDisplayEnabled,
                quickDeposit
            )
        } else if (casinoGameViewData != null && !quickDepositRequested.value) {
            // Maps the game's orientation to an ActivityInfo constant. For example, PORTRAIT
            // becomes SCREEN_ORIENTATION_SENSOR_PORTRAIT and ANY becomes SCREEN_ORIENTATION_USER.
            com.datadog.android.log.internal.logger.b.m(
                when (casinoGameViewData.orientationViewData) {
                    OrientationViewData.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    OrientationViewData.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    OrientationViewData.ANY -> ActivityInfo.SCREEN_ORIENTATION_USER
                }
            )
        }
        // Needs both the pending request and the view-data flag, so a request is not acted on
        // after the screen disables quick deposit.
        if (quickDepositRequested.value && quickDepositsEnabled) {
            // Records the request once per entry into this branch, not on every recomposition.
            LaunchedEffect(Unit) {
                hasRequestedQuickDeposit.value = true
            }
            // The first lambda clears the pending request, which ends this branch on the next
            // recomposition.
            com.datadog.android.okhttp.k.b(
                { quickDepositRequested.value = false },
                onBack,
                onQuickDepositsClicked,
                onNavigateToCasinoGame,
                onQuickDepositDismissed,
                onQuickDepositDeposit
            )
        }
    }
}
