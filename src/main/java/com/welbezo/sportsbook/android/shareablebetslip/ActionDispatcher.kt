/*
 * Turns screen actions into objects that can be called with no arguments. Each nested class keeps
 * a handler and either a view-data object or a ready action. When called, most classes read one
 * action field and pass it to the handler. The others navigate, unregister a network callback,
 * launch a coroutine, or clear state. Every class implements `() -> Unit`, so an instance can be
 * used anywhere a plain click lambda is expected.
 */
package com.welbezo.sportsbook.android.shareablebetslip

import android.net.ConnectivityManager

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.welbezo.shared.blitz.OverlayStakeInputContainer
import com.welbezo.shared.blitz.StreamingOverlayAction
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.service.FeatureRGGatePlacement
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import com.welbezo.shared.wallet.QuickDepositsService
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositItemViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.model.WireTransferInfoItemViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositButtonType
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.withdrawal.PaymentMethodListViewData
import com.welbezo.shared.wallet.withdrawal.TrustlyLinkViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination
import com.welbezo.sportsbook.android.viewmodels.BonusInfoStateSuccess
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.UiEvent
import com.welbezo.sportsbook.android.wallet.navigation.QuickDepositDestination
import com.welbezo.sportsbook.android.wallet.ui.ItemSelected
import com.welbezo.sportsbook.android.utils.network.NetworkStateCallback
import com.welbezo.sportsbook.android.verification.ResendWelcomeEmailCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * Callbacks without arguments that hand a screen's action to its handler.
 */
public interface ActionDispatcher: () -> Unit {

    /**
     * Sends the action of the error screen's button to the handler. Because the handler takes
     * `Any?`, the receiver has to check which type of action it got.
     */
    public class OnDismiss(private val onDismiss: (Any?) -> Unit, private val retailAppGateData: SharedBetslipErrorScreenData): ActionDispatcher {
        override fun invoke() =  onDismiss(retailAppGateData.buttonWithAction.action)
    }

    /**
     * Each leg needs its own instance, because it sends that leg's `item.action`.
     */
    public class LegItemInvoker(private val onLegAction: (SharedBetslipActionInputs) -> Unit, private val item: SharedBetslipLegViewData): ActionDispatcher {
        override fun invoke() = onLegAction(item.action)
    }

    /**
     * Reads `consumePublisher.value` when invoked, not when built. A null value or any `UiEvent`
     * other than `BonusInfoStateSuccess` is ignored. A matching event is passed to
     * `publishSuccess`.
     */
    public class SuccessDispatcher(private val consumePublisher: MutableState<UiEvent?>, private val bonusViewModel: SignUpBonusViewModel): ActionDispatcher {
        override fun invoke() {
            (consumePublisher.value as? BonusInfoStateSuccess)?.let(bonusViewModel::publishSuccess)
        }
    }

    public class ClearWagerAction(private val onWagerRetailAction: (StreamingOverlayAction) -> Unit, private val state: OverlayStakeInputContainer): ActionDispatcher {
        override fun invoke() {
            // `clearWagerAction` is read from `state` each time this runs, so the action comes
            // from the container as it is now.
            onWagerRetailAction(state.wagerInput.clearWagerAction)
        }
    }

    public class OnTermsCheckAction(private val action: (String) -> Unit, private val termsAndConditionsPageViewData: TermsAndConditionsPageViewData): ActionDispatcher {
        override fun invoke() {
            // Passes only the `id` of the terms button, not its whole view data.
            action(termsAndConditionsPageViewData.button.id)
        }
    }

    /**
     * Unregisters exactly the callback instance held here. `ConnectivityManager` rejects a
     * callback that is not currently registered, so calling this a second time for the same
     * callback can throw.
     */
    public class NetworkCallbackUnregister(private val networkCallback: NetworkStateCallback, private val connectivityManger: ConnectivityManager): ActionDispatcher {
        override fun invoke() {
            connectivityManger.unregisterNetworkCallback(networkCallback)
        }

    }

    /**
     * Returns right away. The resend runs in `scope`, so cancelling that scope also cancels a
     * resend that is still running.
     */
    public class ResendWelcome(private val scope: CoroutineScope, private val interactor: FanCashEmailVerificationInteractor) : ActionDispatcher {
        override fun invoke() {
            scope.launch { interactor.ResendWelcomeEmailCoroutine() }
        }
    }

    class SettlementScreenActionDispatcher(
        private val actionsEvent: (SportsbookSettlementScreenInputActions) -> Unit,
        private val viewData: SportsbookSettlementScreenViewData
    ) : ActionDispatcher {

        /**
         * Sends the action of the settlement screen's navigation button.
         */
        override fun invoke() = actionsEvent(viewData.navigationButton.action)
    }

    class OnDepositActionDispatcher(
        private val navController: NavController,
        private val depositInitiation: DepositInitiation,
    ) : ActionDispatcher {

        override fun invoke() {
            // Both services are looked up and both flags are checked on every call. The route
            // therefore depends on their state at click time, not at construction.
            val quickDepositsService = QuickDepositsService.get()
            val responsibleGamingService = ResponsibleGamingService.get()
            val shouldOpenForDeposits = quickDepositsService.shouldOpenQuickDepositsScreen()
            val shouldShowRgGate = responsibleGamingService.shouldShowRgGate(FeatureRGGatePlacement.BEFORE_DEPOSIT)

            // The responsible gaming gate wins over the quick deposit screen, so when both flags
            // are true the gate is shown from here. The full method selection
            // opens only when both are false.
            when {
                // Cases: quick deposits on and gate off goes to quick deposit. Quick deposits on
                // and gate on goes to the gate. Quick deposits off and gate on goes to the gate.
                // Both off goes to method selection.
                shouldOpenForDeposits && !shouldShowRgGate -> {
                    // Navigates by the destination's `route` string with an empty builder, while
                    // the other two branches pass destination objects.
                    navController.navigate(
                        route = QuickDepositDestination(depositInitiation).route,
                        builder = { }
                    )
                }

                shouldShowRgGate -> {
                    // Only the `BEFORE_DEPOSIT` placement is passed; `depositInitiation` does not
                    // go to the gate screen.
                    navController.navigate(ResponsibleGamingGateScreen(RGGatePlacement.BEFORE_DEPOSIT))
                }

                else -> {
                    // Method selection is the fallback and receives the same `depositInitiation`
                    // as the quick deposit route.
                    navController.navigate(DepositMethodSelectionScreen(depositInitiation))
                }
            }
        }
    }

    class OnWithdrawActionDispatcher(
        private val navController: NavController,
        private val withdrawalArgs: WithdrawalArgs,
    ) : ActionDispatcher {

        override fun invoke() {
            // Each WithdrawalArgs field is copied one to one.
            navController.navigate(
                WithdrawalDestination(
                    type = withdrawalArgs.type,
                    amount = withdrawalArgs.amount,
                    error = withdrawalArgs.error,
                    startedFrom = withdrawalArgs.startedFrom
                )
            )
        }
    }

    /**
     * Reads the page button's action at invoke time, from the view data given at construction.
     */
    class CashAtRetailSportsBookInputActionActionDispatcher(
        private val viewModelAction: (CashAtRetailSportsbookInputAction) -> Unit,
        private val viewData: CashAtRetailSportsbookPageViewData
    ) : ActionDispatcher {

        override fun invoke() = viewModelAction(viewData.button.action)
    }

    /**
     * Sends a fixed action given at construction. This differs from the class above, which takes
     * its action from view data.
     */
    class ActionDispatcherInvoker(
        private val viewModelAction: (CashAtRetailSportsbookInputAction) -> Unit,
        private val action: CashAtRetailSportsbookInputAction,
    ) : ActionDispatcher {

        override fun invoke() = viewModelAction(action)
    }

    class ProceedDepositActionDispatcher(
        private val viewAction: (Any?) -> Unit,
        private val viewData: DepositAmountScreenData
    ) : ActionDispatcher {

        /**
         * Sends the amount screen's navigation action as `Any?`.
         */
        override fun invoke() = viewAction(viewData.navigationButtonViewData.action)
    }

    class FetchListViewDataActionDispatcher(
        private val viewAction: (DepositMethodSelectionInputAction) -> Unit,
        private val action: DepositMethodSelectionInputAction,
    ) : ActionDispatcher {

        /**
         * A fixed action chosen by the caller, unlike the dispatcher below that reads the screen's
         * button.
         */
        override fun invoke() = viewAction(action)
    }

    class ProceedDepositMethodActionDispatcher(
        private val viewAction: (DepositMethodSelectionInputAction) -> Unit,
        private val viewData: DepositMethodSelectionScreenData,
    ) : ActionDispatcher {

        /**
         * Sends the action of the method selection screen's navigation button.
         */
        override fun invoke() = viewAction(viewData.navigationButton.action)
    }

    /**
     * Clears [state] and cancels the job held by [jobRef], if there is one.
     */
    class ResetStateActionDispatcher<T>(
        private val state: MutableState<T?>,
        private val jobRef: Ref.ObjectRef<Job?>,
    ) : ActionDispatcher {

        override fun invoke() {
            // Clears the state first, so the UI stops showing the old value even if there is no
            // job to cancel.
            state.value = null
            // If the ref holds no job, this does nothing. The ref keeps the job after cancelling,
            // and a later call cancels it again, which has no effect on a job that is already
            // cancelled.
            jobRef.element?.cancel(null)
        }
    }

    class PopularDepositActionPerformed(
        private val actionPerformed: (DepositMethodSelectionInputAction) -> Unit,
        private val item: PopularDepositItemViewData,
    ) : ActionDispatcher {

        /**
         * A popular deposit item without `selectedInput` gives `Unit` and does not call the
         * handler.
         */
        override fun invoke() = item.selectedInput?.let(actionPerformed) ?: Unit
    }

    class SliderButtonActionPerformed(
        private val actionPerformed: (Any?) -> Unit,
        private val sliderButton: QuickDepositButtonType.SliderButton,
    ) : ActionDispatcher {

        /**
         * The slider button and the standard button each send their own button's action.
         */
        override fun invoke() = actionPerformed(sliderButton.button.action)
    }

    class StandardButtonActionPerformed(
        private val actionPerformed: (Any?) -> Unit,
        private val standardButton: QuickDepositButtonType.StandardButton,
    ) : ActionDispatcher {

        /**
         * This is the standard button; it works the same way as the slider dispatcher above.
         */
        override fun invoke() = actionPerformed(standardButton.button.action)
    }

    class SetFullDepositFlowActionPerformed(
        private val actionPerformed: (Any?) -> Unit,
        private val data: QuickDepositScreenData.QuickDepositSelectionScreen,
    ) : ActionDispatcher {

        /**
         * Sends only the action of the button that opens the full deposit flow on the quick
         * deposit selection screen.
         */
        override fun invoke() = actionPerformed(data.openFullDepositFlowButton.action)
    }

    class SetSelectedItemActionPerformed(
        private val actionPerformed: (ItemSelected) -> Unit,
        private val item: WireTransferInfoItemViewData,
    ) : ActionDispatcher {

        /**
         * A null `selectionId` becomes an empty string, so an `ItemSelected` is always sent, even
         * for an item with no id.
         */
        override fun invoke() = actionPerformed(ItemSelected(item.selectionId.orEmpty()))
    }

    class BonusListActionInvoker(
        private val actionPerformed: (Any?) -> Unit,
        private val item: PaymentMethodListViewData,
    ) : ActionDispatcher {

        /**
         * Sends the action attached to the payment method list's title.
         */
        override fun invoke() = actionPerformed(item.title.action)
    }

    class ActionDispatcherViewInvoker(
        private val actionPerformed: (Any?) -> Unit,
        private val item: WithdrawalScreenData.WithdrawalSelectorViewData,
    ) : ActionDispatcher {

        /**
         * Uses the title action of the nested `otherPayments` list, not an action on the selector
         * itself.
         */
        override fun invoke() = actionPerformed(item.otherPayments.title.action)
    }

    class OnTrustlyActionInvoker(
        private val actionPerformed: (WithdrawalScreenInputActions) -> Unit,
        private val item: TrustlyLinkViewData,
    ) : ActionDispatcher {

        /**
         * Trustly's action already has the type `WithdrawalScreenInputActions`, so it is passed
         * without a cast.
         */
        override fun invoke() = actionPerformed(item.action)
    }

    class OnPaperCheckActionInvoker(
        private val actionPerformed: (Any?) -> Unit,
        private val item: WithdrawalScreenData.PaperCheckViewData,
    ) : ActionDispatcher {

        /**
         * Sends the action of the paper check button.
         */
        override fun invoke() = actionPerformed(item.buttonWithAction.action)
    }

    class AmountScreenActionInvoker(
        private val actionPerformed: (Any?) -> Unit,
        private val item: WithdrawalScreenData,
    ) : ActionDispatcher {

        /**
         * Sends the action of the withdrawal screen's navigation button.
         */
        override fun invoke() = actionPerformed(item.navigationButton.action)
    }

    class OnTransactionDetailActionInvoker(
        private val actionPerformed: ((TransactionDetailActionInput) -> Unit)?,
        private val detailInput: TransactionDetailActionInput,
    ) : ActionDispatcher {

        override fun invoke() {
            // A null handler turns this into a no-op, so screens that do not allow transaction
            // details can still build the dispatcher.
            actionPerformed?.invoke(detailInput)
        }
    }

    class OnSimpleTransactionActionInvoker(
        private val actionPerformed: (SimpleTransactionItemViewData) -> Unit,
        private val item: SimpleTransactionItemViewData,
    ) : ActionDispatcher {

        /**
         * Passes the whole item instead of one action taken from it.
         */
        override fun invoke() = actionPerformed(item)
    }

    class OnWithdrawalItemViewDataActionInvoker(
        private val actionPerformed: ((WithdrawalScreenInputActions) -> Unit)?,
        private val item: WithdrawalItemViewData,
    ) : ActionDispatcher {

        override fun invoke() {
            // Acts only when both `selectedInput` and the handler are non-null; otherwise nothing
            // happens.
            item.selectedInput?.let { selectedInput ->
                actionPerformed?.invoke(selectedInput)
            }
        }
    }

    class OnDepositThresholdActionInvoker(
        private val actionPerformed: (Any?) -> Unit,
        private val item: DepositThresholdPromptViewData,
    ) : ActionDispatcher {

        /**
         * Sends the action of the deposit threshold prompt's button.
         */
        override fun invoke() = actionPerformed(item.button.action)
    }
}
