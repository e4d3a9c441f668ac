/*
 * Turns casino game screen inputs into events passed through emitAction, calls on the runtime
 * domain actions, or game launch requests. Launch requests skip emitAction and go onto
 * launchGameFlow, so whatever collects that shared flow performs the launch. Error screen buttons
 * map directly to a navigation route or a relaunch event. Error modal buttons are routed by
 * ErrorModalButtonId through handleErrorButtonAction. The W9 and W2G support inputs record a
 * tracking call before they navigate.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.model.CasinoGameRuntimeRoute
import com.welbezo.shared.casinogameruntime.model.GameLaunchRequest
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * consumer is a var, so the receiver of events can be replaced after the handler is built.
 */
public class DefaultCasinoGameScreenActionHandler(
    override var consumer: (CasinoGameScreenActionEvent) -> Unit,
    private val casinoGameRuntimeDomainActions: CasinoGameRuntimeDomainActions,
    private val launchGameFlow: MutableSharedFlow<GameLaunchRequest>,
) : CasinoGameScreenActionHandler {
    /**
     * The when covers each input type with no else branch, so a new input subtype needs a case
     * here before this compiles.
     */
    override fun handleAction(input: CasinoGameScreenActionInput) {
        when (input) {
            is CasinoGameScreenActionInput.LaunchGame -> handleLaunchGame(gameLaunchRequest = input.gameLaunchRequest)
            is CasinoGameScreenActionInput.ErrorScreenButton.Login ->
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Login))
            is CasinoGameScreenActionInput.ErrorScreenButton.Retry ->
                emitAction(CasinoGameScreenActionEvent.RelaunchGame)
            is CasinoGameScreenActionInput.ErrorScreenButton.ShowCustomerSupport ->
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.CustomerSupport))
            is CasinoGameScreenActionInput.ErrorScreenButton.ShowKyc ->
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Kyc))
            is CasinoGameScreenActionInput.ErrorScreenButton.ShowKycDocumentUpload ->
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.KycDocumentUpload))
            is CasinoGameScreenActionInput.ErrorScreenButton.ShowUpdateApp ->
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.AppUpdate))
            is CasinoGameScreenActionInput.ErrorScreenButton.Close ->
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Up))
            is CasinoGameScreenActionInput.ErrorModalButton -> handleErrorButtonAction(input.buttonId)
            is CasinoGameScreenActionInput.DebugInvokeGameLaunchError ->
                casinoGameRuntimeDomainActions.debugSetState(
                    GameLaunchState.Failure(
                        GameLaunchError.DebugFailure,
                    ),
                )
            // Only hides the W2G bottom sheet; nothing is tracked and no navigation happens.
            CasinoGameScreenActionInput.DismissBottomSheet -> emitAction(CasinoGameScreenActionEvent.HideW2GBottomSheet)
            CasinoGameScreenActionInput.FillOutW9Form -> {
                // The tracking call runs before the navigation event is emitted.
                casinoGameRuntimeDomainActions.trackW9FormNavigation()
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.W9Form))
            }
            CasinoGameScreenActionInput.GoToCustomerSupportFromW2GSheet -> {
                // W2G support tracking is recorded before navigating to the shared CustomerSupport
                // route, which the error screen button also uses without tracking.
                casinoGameRuntimeDomainActions.trackW2GContactSupport()
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.CustomerSupport))
            }
        }
    }

    /**
     * Tells the domain the game is closed before navigating up and then hiding the error modal, in
     * that order.
     */
    private fun doExit() {
        casinoGameRuntimeDomainActions.gameClosed()
        emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Up))
        emitAction(CasinoGameScreenActionEvent.HideErrorModal)
    }

    /**
     * The when handles every ErrorModalButtonId constant with no else, so a new id must be added
     * here.
     */
    private fun handleErrorButtonAction(buttonId: ErrorModalButtonId) {
        when (buttonId) {
            // Deposit leaves the game screen for the deposit route and also hides the modal.
            ErrorModalButtonId.DEPOSIT -> {
                emitAction(CasinoGameScreenActionEvent.Navigate(CasinoGameRuntimeRoute.Deposit))
                emitAction(CasinoGameScreenActionEvent.HideErrorModal)
            }
            // Dismiss only hides the modal, so the game stays open and gameClosed is not called.
            ErrorModalButtonId.DISMISS -> emitAction(CasinoGameScreenActionEvent.HideErrorModal)
            // Exit is the only modal button that reports the game as closed.
            ErrorModalButtonId.EXIT -> doExit()
        }
    }

    private fun handleLaunchGame(gameLaunchRequest: GameLaunchRequest) {
        // tryEmit does not suspend, so it can be called from the non-suspending handleAction.
        // Whether the request is kept when no subscriber or buffer slot is ready depends on how
        // launchGameFlow was created.
        launchGameFlow.tryEmit(gameLaunchRequest)
    }
}
