/*
 * Runs a screen where the user ticks deposit methods to restrict and later starts, finishes or
 * cancels reinstating them. Each input action either sends a one-off screen action to the
 * consumer, such as navigation or a bottom sheet, or updates the shared viewStateFlow. The
 * selectedMethods list is state shared across calls: toggles change it, the provider rebuilds view
 * data from it, and the restrict confirmation sends it to the wallet. Restrict and reinstate
 * requests run in the same order: close the sheet, show a loading button, launch on the scope,
 * then either refresh the wallet data and the view or rebuild the view with an error message.
 */
package com.welbezo.shared.depositlimits

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.BackPressed
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.CancelCancelMethodReinstate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.CancelFinishReinstateBottomSheetClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.CancelMethodReinstate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.CancelReinstateBottomSheetClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.CancelRestrictionBottomSheetClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.ConfirmCancelMethodReinstate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.ConfirmClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.ConfirmFinishReinstateBottomSheetClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.ConfirmReinstateBottomSheetClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.ConfirmRestrictionBottomSheetClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.DepositMethodCheckToggled
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.FinishMethodReinstate
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.NavigateToLimitsHistoryClicked
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions.StartMethodReinstate
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsBottomSheets
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.provider.RestrictDepositMethodsViewDataProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.DepositReinstateAction
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The consumer receives one-off screen actions. The viewStateFlow holds the rendered state, which
 * this class both reads and replaces. The provider turns the current selection, plus an optional
 * message, into view data.
 */
public class DefaultRestrictDepositMethodsActionHandler(
    override val consumer: (DepositMethodLimitScreenActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<RestrictDepositMethodsViewData, Unit>>,
    val scope: CoroutineScope,
    val featureConfigDomainActions: FeatureConfigDomainActions,
    val provider: RestrictDepositMethodsViewDataProvider,
    val walletDomainActions: WalletDomainActions,
) : RestrictDepositMethodsActionHandler {

    // Cooldown from feature config in days (at least 1), converted to hours for display
    private val waitingPeriodHours = maxOf(1, featureConfigDomainActions.configurations.rgCooldownDaysMinimum) * 24

    /**
     * Holds method ids in the order they were checked. It is cleared after a successful request
     * and when the restrict sheet is cancelled.
     */
    private val selectedMethods = mutableListOf<String>()

    override fun handleAction(input: DepositMethodLimitScreenInputActions) {
        when (input) {
            BackPressed -> emitAction(DepositMethodLimitScreenActions.GoBack)

            ConfirmClicked -> {
                // The first argument is true only when more than one id is selected. For example,
                // two selected ids give true and one gives false.
                emitAction(
                    DepositMethodLimitScreenActions.ShowBottomSheet(
                        RestrictDepositMethodsBottomSheets.restrictBottomSheet(
                            selectedMethods.size > 1,
                            waitingPeriodHours.toString()
                        )
                    )
                )
            }

            is ConfirmRestrictionBottomSheetClicked -> {
                // The sheet is closed and the button switched to loading before the request is
                // launched, so the result is applied later from the coroutine.
                showLoadingState()
                scope.launch {
                    // This passes the live selection list. It is cleared only on success, inside
                    // showSuccessState, so a failed request keeps the user's choices.
                    walletDomainActions.restrictDepositMethod(selectedMethods)
                        .onSuccess { showSuccessState() }
                        .onFailure { showErrorState() }
                }
            }

            is CancelRestrictionBottomSheetClicked -> {
                emitAction(DepositMethodLimitScreenActions.CloseBottomSheet)
                // Cancelling the restrict sheet drops the whole selection, not just the sheet. The
                // view is rebuilt with no methods checked only when the state is already loaded.
                // In any other state the flow is left untouched.
                selectedMethods.clear()
                viewStateFlow.value.onLoadedViewState {
                    viewStateFlow.value = provider(selectedMethods).toLoadedViewState()
                }
            }

            is ConfirmReinstateBottomSheetClicked -> {
                // INITIATE starts the waiting period that the start sheet shows in hours.
                reinstateMethod(input.id, DepositReinstateAction.INITIATE)
            }

            is CancelReinstateBottomSheetClicked -> {
                // This only closes the sheet. Unlike the finish sheet's cancel, it sends nothing
                // to the wallet.
                emitAction(DepositMethodLimitScreenActions.CloseBottomSheet)
            }

            is ConfirmFinishReinstateBottomSheetClicked -> {
                reinstateMethod(input.id, DepositReinstateAction.ACCEPT)
            }

            is CancelFinishReinstateBottomSheetClicked -> {
                // Cancelling on the finish sheet is not just a dismissal. It sends CANCEL to the
                // wallet, the same request as ConfirmCancelMethodReinstate.
                reinstateMethod(input.id, DepositReinstateAction.CANCEL)
            }

            is DepositMethodCheckToggled -> {
                // Adding on each checked toggle and removing one occurrence on each unchecked
                // toggle keeps the list in step with the checkboxes. The provider is then re-run
                // so the view shows the new selection.
                if (input.checked) {
                    selectedMethods.add(input.id)
                } else {
                    selectedMethods.remove(input.id)
                }
                viewStateFlow.value.onLoadedViewState {
                    viewStateFlow.value = provider(selectedMethods).toLoadedViewState()
                }
            }

            is StartMethodReinstate -> emitAction(
                DepositMethodLimitScreenActions.ShowBottomSheet(
                    RestrictDepositMethodsBottomSheets.startReinstateBottomSheet(input.id, waitingPeriodHours.toString())
                )
            )

            is FinishMethodReinstate -> emitAction(
                DepositMethodLimitScreenActions.ShowBottomSheet(
                    RestrictDepositMethodsBottomSheets.finishReinstateBottomSheet(input.id)
                )
            )

            NavigateToLimitsHistoryClicked -> {
                emitAction(DepositMethodLimitScreenActions.NavigateToLimitsHistory)
            }

            is CancelMethodReinstate -> {
                // This opens a confirmation sheet first. Only ConfirmCancelMethodReinstate sends
                // the CANCEL request.
                emitAction(
                    DepositMethodLimitScreenActions.ShowBottomSheet(
                        RestrictDepositMethodsBottomSheets.cancelReinstateBottomSheet(input.id)
                    ),
                )
            }

            is ConfirmCancelMethodReinstate -> reinstateMethod(input.id, DepositReinstateAction.CANCEL)

            is CancelCancelMethodReinstate -> {
                emitAction(DepositMethodLimitScreenActions.CloseBottomSheet)
            }
        }
    }

    /**
     * Shared by the INITIATE, ACCEPT and CANCEL paths. It follows the same loading, success and
     * failure steps as the restrict request, but acts on one method id instead of the selection.
     */
    private fun reinstateMethod(
        methodId: String,
        action: DepositReinstateAction,
    ) {
        showLoadingState()
        scope.launch {
            walletDomainActions.reinstateDepositMethod(methodId, action)
                .onSuccess { showSuccessState() }
                .onFailure { showErrorState() }
        }
    }

    // Refreshing state with "Something went wrong, please try again" text
    internal fun showErrorState() {
        // This replaces the state whatever it currently is, including the loading button. It keeps
        // the current selection, so ticked methods stay ticked next to the message.
        viewStateFlow.value = provider(selectedMethods, "Something went wrong, please try again").toLoadedViewState()
    }

    private fun showLoadingState() {
        // Every loading path closes the open bottom sheet first.
        emitAction(DepositMethodLimitScreenActions.CloseBottomSheet)
        // Only a loaded state gets the loading button. The loading button still carries
        // ConfirmClicked as its action.
        viewStateFlow.value.onLoadedViewState { viewData ->
            viewStateFlow.value = viewData.copy(
                button = ButtonTemplates().loading().withAction(ConfirmClicked),
            ).toLoadedViewState()
        }
    }

    // Refreshing deposit methods after a successful restriction or reinstatement
    internal suspend fun showSuccessState() {
        // Clear selected methods
        selectedMethods.clear()
        // Load saved deposit methods
        walletDomainActions.loadSavedDepositMethods(WalletMethodType.DEPOSIT)
        // Load available methods
        walletDomainActions.loadAvailableMethods()
        // Reload restrict methods screen
        viewStateFlow.value = provider(selectedMethods).toLoadedViewState()
        // Refresh deposit view data
        walletDomainActions.refreshDepositViewData()
    }
}
