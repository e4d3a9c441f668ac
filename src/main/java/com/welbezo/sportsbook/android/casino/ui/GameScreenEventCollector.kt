/*
 * Turns each casino game screen action event into a UI side effect: relaunching the game through
 * the view model, routing navigation, pushing balance updates onto the shared command flow, and
 * setting or clearing Compose state for the error modal and the W2G bottom sheet. The caller owns
 * every MutableState and the sheet state passed in, and this class only writes them, so the
 * composables that read them recompose. The invoke method suspends because showing and hiding the
 * bottom sheet are animated.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.HideErrorModal
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.HideW2GBottomSheet
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.Navigate
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.None
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.RelaunchGame
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.ShowErrorModal
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.ShowW2GBottomSheet
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionEvent.UpdateBalance
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.sportsbook.android.auth.AuthDeferredAction
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand
import kotlinx.coroutines.flow.MutableSharedFlow

internal class GameScreenEventCollector(
    private val viewModel: CasinoGameScreenViewModel,
    private val gameId: String,
    private val sourceFromAllGames: Boolean,
    private val navigateToKycSteps: () -> Unit,
    private val navigateToKycDocumentUpload: () -> Unit,
    private val navigateToLogin: () -> Unit,
    private val navigateToW9Form: () -> Unit,
    private val casinoGameCommandFlow: MutableSharedFlow<CasinoGameCommand>,
    private val bottomSheetState: ModalBottomSheetState,
    private val back: () -> Unit,
    private val showInteraction: () -> Unit,
    private val hasRequestedQuickDeposit: MutableState<Boolean>,
    private val navigateToCustomerSupport: (SupportInitiationSource) -> Unit,
    private val showQuickDeposit: MutableState<Boolean>,
    private val gameErrorViewData: MutableState<GameErrorViewData?>,
    private val w2gBottomSheetViewData: MutableState<W2GBlockingSheetViewData<CasinoGameScreenActionInput>?>,
) {
    suspend operator fun invoke(action: CasinoGameScreenActionEvent) {
        when (action) {
            is None -> { /* DNO */
            }

            is RelaunchGame -> {
                // A relaunch keeps the all-games-screen flag given at construction.
                viewModel.launchGame(gameId = gameId, sourceFromAllGames = sourceFromAllGames)
            }

            is Navigate -> {
                // The route decides which of these callbacks runs; the up, support and deposit
                // entries are built anew on every Navigate event from this collector's callbacks
                // and state.
                action.route.navigate(
                    up = AuthDeferredAction(
                        casinoGameCommandFlow,
                        back,
                        showInteraction,
                        hasRequestedQuickDeposit,
                        6
                    ) as () -> Unit,
                    customerSupport = InputActionDispatcher(navigateToCustomerSupport, 2) as () -> Unit,
                    deposit = StateSetterAction(showQuickDeposit, 26),
                    kyc = navigateToKycSteps,
                    kycDocumentUpload = navigateToKycDocumentUpload,
                    login = navigateToLogin,
                    w9Form = navigateToW9Form,
                )
            }

            is UpdateBalance -> {
                // tryEmit never suspends; whether the update is accepted depends on how the flow's
                // buffer is configured, and its Boolean result is not checked here.
                casinoGameCommandFlow.tryEmit(CasinoGameCommand.UpdateBalance(action.balance))
            }

            is ShowErrorModal -> {
                // A non-null value is what shows the modal; HideErrorModal resets it to null.
                gameErrorViewData.value = action.gameErrorViewData
            }
            is HideErrorModal -> {
                gameErrorViewData.value = null
            }
            is ShowW2GBottomSheet -> {
                // The sheet content is set before the sheet animates open, so the sheet has data
                // when it appears; show suspends until the animation ends or is cancelled.
                w2gBottomSheetViewData.value = action.bottomSheetViewData
                bottomSheetState.show()
            }

            is HideW2GBottomSheet -> {
                // This is the reverse order: the sheet is hidden first, and its data is cleared
                // only after hide returns, so the content stays on screen while the sheet slides
                // away.
                bottomSheetState.hide()
                w2gBottomSheetViewData.value = null
            }
        }
    }
}
