/*
 * Drives the withdrawal screen by turning each input into new values on the shared view-state flow
 * and into screen actions sent through emitAction. handleAction is the single entry point, and
 * disableInput filters every input first while a withdrawal is in flight. The amount string and
 * the withdrawalProcessing flag are shared state, read and written both by synchronous branches
 * and by coroutines launched on scope. A plain withdrawal runs from the withdraw button through
 * makeWithdraw, an optional MFA step and the domain call. A Trustly withdrawal opens Trustly,
 * returns through OnTrustlyReturn to completeTrustlyTransaction, and on any failure falls back to
 * initNewTrustlyBankWithdrawal, which redraws the amount screen with an error.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.mapError
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyInput
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.uuid
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.PaymentMethodType.CASH_AT_RETAIL
import com.welbezo.shared.wallet.domain.model.PaymentMethodType.TRUSTLY
import com.welbezo.shared.wallet.domain.model.TransactionStatus
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus
import com.welbezo.shared.wallet.model.WithdrawalCompletionDomainStatus
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.provider.PaperCheckReviewViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalAmountViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalEntryProvider
import com.welbezo.shared.wallet.provider.WithdrawalSelectionViewDataProvider
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenActions.*
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the withdrawal state for one screen, and all of its collaborators are passed in. When the
 * MFA flow ends it must call back onMFASuccess or onMFACancel, or withdrawalProcessing stays set
 * and input stays blocked.
 */
@Suppress("TooManyFunctions")
public class DefaultWithdrawalActionHandler(
    override val consumer: (WithdrawalScreenActions) -> Unit = {},
    internal val viewStateFlow: MutableStateFlow<ViewState<WithdrawalScreenData, WalletError>>,
    internal val scope: CoroutineScope,
    internal val actions: WalletDomainActions,
    internal val selectionProvider: WithdrawalSelectionViewDataProvider,
    internal val amountProvider: WithdrawalAmountViewDataProvider,
    internal val paperCheckProvider: PaperCheckReviewViewDataProvider,
    internal val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    internal val domainWalletConfigAccess: DomainWalletConfigAccess,
    private val mfaDomainActions: MfaEnrollmentDomainActions,
    private val refundsRepository: RefundsRepository,
    private val entryProvider: WithdrawalEntryProvider
) : WithdrawalActionHandler {

    // Set to true when makeWithdraw starts, when a Trustly bank is picked and when Trustly
    // returns. It is cleared by BackPressed, initNewTrustlyBankWithdrawal, both MFA callbacks and
    // the result of a non-Trustly withdrawal. A Trustly success leaves it set.
    internal var withdrawalProcessing = false
    // Holds the formatted amount as the user typed it. It goes sanitized to the domain calls and
    // unchanged into the status payload and analytics. BackPressed resets it to this default.
    internal var amount = "$0.00"

    // Returns true only while withdrawalProcessing is set and the input is one of the five in the
    // second group. In every other case the input runs. Because the inner when has no else branch,
    // a new input type must be placed in one of the two groups for this to compile.
    @Suppress("CyclomaticComplexMethod")
    private fun disableInput(input: WithdrawalScreenInputActions): Boolean = when {
        withdrawalProcessing -> {
            when (input) {
                BackPressed,
                ClosePressed,
                is WithdrawalMethodSelected,
                is RefundItemSelected,
                is TrustlyCanceled,
                is OnTrustlyReturn,
                is RemovePaymentMethod,
                is WithdrawalMethodsInfoPressed,
                DismissBottomSheet,
                is ConfirmMethodRemoval,
                is FinishKYCClicked,
                Refresh,
                CashAtRetailSportsbookSelected,
                TrustlyLinkPressed -> false

                TooltipPressed,
                ContactCustomerSupportPressed,
                is UpdateWithdrawalAmount,
                is TrustlyBankSelected,
                WithdrawalButtonPressed -> true
            }
        }

        else -> {
            false
        }
    }

    // Matches the stored selected id against the saved methods. The result is null when no id is
    // stored, no method matches or the list is empty.
    private fun getWithdrawalMethodSelected(): WalletMethod? {
        return actions.getSavedWithdrawalMethods()
            .find { it.id == actions.getWithdrawalMethodIdSelected() }
    }

    override fun handleAction(input: WithdrawalScreenInputActions) {
        // Blocked inputs are dropped outright and are not queued for later.
        if (disableInput(input)) {
            return
        }
        when (input) {
            is WithdrawalMethodSelected -> {
                // The id is stored before the lookup, so it stays stored even when no saved method
                // has it. In that case the let block is skipped and no analytics event is sent.
                actions.setWithdrawalMethodIdSelected(input.id)
                val method = actions
                    .getSavedWithdrawalMethods()
                    .find { it.id == input.id }

                method?.let {
                    when (it.type) {
                        CASH_AT_RETAIL ->
                            emitAction(GoToCashAtRetailSportsbookScreen)

                        TRUSTLY -> {
                            // Clears any stored provider id and finishes an earlier Trustly
                            // session before the amount screen is shown.
                            actions.saveTrustlyProviderId("")
                            actions.finishTrustly()
                            viewStateFlow.value = amountProvider.invoke(amount).toLoadedViewState()

                            // Checks that we don't have any previous trustly information
                            val noTrustlyInfo = actions.getTrustlyInitializationData() == null
                            // With no init data, initNewTrustlyBankWithdrawal also clears the
                            // processing flag and redraws the amount screen, using the error-free
                            // path.
                            if (noTrustlyInfo) {
                                initNewTrustlyBankWithdrawal()
                            }
                        }

                        else -> {
                            viewStateFlow.value = amountProvider.invoke(amount).toLoadedViewState()
                        }
                    }

                    // Runs after the type branch for every matched method, cash at retail
                    // included.
                    walletAnalyticDomainActions.trackWithdrawalMethodSelected(it.type)
                }
            }

            ClosePressed -> {
                emitAction(CloseWithdrawalScreen)
            }

            TooltipPressed -> {
                // The refunds flag picks the dialog. The bottom sheet's button sends
                // DismissBottomSheet, which hides the sheet and also reloads the selection view.
                if (domainWalletConfigAccess.refundsConfig.enabled) {
                    emitAction(
                        ShowBottomSheet(
                            BottomSheetViewData(
                                title = TextItemViewData(
                                    "What is a withdrawable balance?",
                                    typography = Typography.HEADLINE_H5
                                ),
                                subtitle = TextItemViewData(
                                    "In order to protect you from fraud, withdrawals involve removing funds from your account that you have won, while refunds are for reversing unplayed deposits.",
                                    typography = Typography.P2
                                ),
                                primaryButton = ButtonTemplates().active("Ok, got it").withAction(
                                    DismissBottomSheet
                                )
                            )
                        )
                    )
                } else {
                    // No action is attached to this modal's button here.
                    emitAction(
                        ShowModal(
                            ModalViewData(
                                title = "",
                                topText = "What can I withdraw?",
                                description = "Your withdrawable balance is comprised of funds you've won. If you'd like a refund of cash you’ve deposited, get in touch with our support team.",
                                button = ButtonTemplates().active("Contact support")
                            )
                        )
                    )
                }
            }

            // Nothing happens when no method is selected or the view is not loaded. Otherwise the
            // loaded data becomes the snapshot that makeWithdraw shows and later restores.
            WithdrawalButtonPressed -> getWithdrawalMethodSelected()?.let {
                viewStateFlow.value.onLoadedViewState { data -> handleWithdrawalMethodData(this, it, input, data) }
            }

            is RemovePaymentMethod -> {
                val removedMethod = actions.getSavedWithdrawalMethods().find { it.id == input.id }
                // False for any method that is not a debit card and for an id that is not found.
                // Only a valid card sends the removal analytics event.
                val isCardValid =
                    (removedMethod as? WalletMethod.DebitCard)?.expiration?.isCardDateValid() ?: false
                // The list on screen is filtered at once, before the domain removal runs. Only the
                // selector screen is changed, and other loaded screens are left as they are.
                viewStateFlow.value.onLoadedViewState { data ->
                    (data as? WithdrawalScreenData.WithdrawalSelectorViewData)?.let { selectorData ->
                        // Drops the removed method from the displayed list
                        val savedPayments = selectorData.savedPayments?.let { payments ->
                            payments.copy(items = payments.items.filter { it.id != input.id })
                        }
                        viewStateFlow.value = selectorData.copy(savedPayments = savedPayments).toLoadedViewState()
                    }
                }
                // Unlike ConfirmMethodRemoval, this path neither reloads the saved methods nor
                // rebuilds the view from the provider. The filtered list set above stays on
                // screen.
                scope.launch {
                    if (isCardValid) {
                        walletAnalyticDomainActions.trackWithdrawalMethodRemoved(input.id)
                    }
                    actions.removeSavedMethod(input.id, WalletMethodType.WITHDRAWAL)
                }
            }

            is UpdateWithdrawalAmount -> {
                // The formatted input length is capped at the length of 2000000.01 as rendered by
                // formatToCurrency, and the amount screen is rebuilt with the new value.
                amount = input.amount.formatToCurrencyInput(2000000.01.formatToCurrency().length)
                viewStateFlow.value = amountProvider.invoke(amount).toLoadedViewState()
            }

            // Resets the amount and unblocks input first. Cash at retail then emits GoBack, and
            // any other method returns to the selection view. With no selected method, only the
            // reset happens.
            BackPressed -> {
                amount = "$0.00"
                withdrawalProcessing = false
                getWithdrawalMethodSelected()?.let { method ->
                    when (method.type) {
                        CASH_AT_RETAIL ->
                            emitAction(GoBack)
                        else ->
                            viewStateFlow.value = selectionProvider.invoke().toLoadedViewState()
                    }
                }
            }

            ContactCustomerSupportPressed -> {
                walletAnalyticDomainActions.trackCustomerSupportPressed()
                emitAction(ContactCustomerSupport(false))
            }

            is TrustlyBankSelected -> {
                // The flag is set inside the coroutine. If MFA is required it stays set until
                // onMFASuccess or onMFACancel, and onMFASuccess replays this same input.
                scope.launch {
                    withdrawalProcessing = true
                    // Passes true so that the MFA info records this as a Trustly start, together
                    // with the input's provider id.
                    if (!isMFARequired(input, true)) {
                        actions.initiateTrustly()

                        // Saves the selected Trustly payment provider id, if any
                        input.paymentProviderId?.let {
                            actions.saveTrustlyProviderId(it)
                        }

                        // When the selected method is not a Trustly method, the amount screen
                        // shows the generic error and the flag is cleared.
                        val whMethod = getWithdrawalMethodSelected() as? WalletMethod.Trustly
                        whMethod?.let {
                            viewStateFlow.value = amountProvider.invoke(amount).toLoadedViewState()
                            startNewBankTrustlyWithdrawal(it) // start new withdraw process with this trustly method
                        } ?: run {
                            viewStateFlow.value = amountProvider.invoke(
                                amount,
                                "This transaction couldn't be completed. Please check the information you entered or try another method."
                            ).toLoadedViewState()
                            withdrawalProcessing = false
                        }
                    }
                }
            }

            is OnTrustlyReturn -> {
                // Sends OpenTrustly with null before the returned data is processed, the same
                // action that carries the start data in startNewBankTrustlyWithdrawal.
                emitAction(OpenTrustly(null))
                processNewBankTrustlyWithdrawal(input.returnData)
            }

            is TrustlyCanceled -> {
                emitAction(OpenTrustly(null))
                var errorMessage =
                    "This transaction couldn't be completed. Please check the information you entered or try another method."
                // initNewTrustlyBankWithdrawal clears the flag and puts this text on the amount
                // screen.
                scope.launch {
                    initNewTrustlyBankWithdrawal(errorMessage)
                }
            }

            CashAtRetailSportsbookSelected -> {
                emitAction(GoToCashAtRetailSportsbookScreen)
            }

            DismissBottomSheet -> {
                emitAction(HideBottomSheet)
                // Reloads the selection view whatever screen was showing before.
                viewStateFlow.value = selectionProvider.invoke().toLoadedViewState()
            }

            is WithdrawalMethodsInfoPressed -> {
                emitAction(ShowBottomSheet(input.sheet))
            }

            is ConfirmMethodRemoval -> {
                emitAction(HideBottomSheet)
                scope.launch {
                    // The saved list is reloaded only when removal reports true. The selection
                    // view is rebuilt in either case.
                    if (actions.removeSavedMethod(input.id, WalletMethodType.WITHDRAWAL)) {
                        actions.loadSavedWithdrawalMethods(WalletMethodType.WITHDRAWAL)
                    }
                    viewStateFlow.value = selectionProvider.invoke().toLoadedViewState()
                }
            }

            is FinishKYCClicked -> {
                // Either flag leads to the KYC flow. Otherwise support is opened with true, while
                // the support button sends false.
                if (input.status.needsKYC || input.status.needsDocumentVerification) {
                    emitAction(GoToFinishKYCFlow)
                } else {
                    emitAction(ContactCustomerSupport(true))
                }
            }

            is RefundItemSelected -> {
                // The refund is taken from the refunds on the displayed selector screen. It is
                // stored in the repository before the navigation action is emitted.
                viewStateFlow.value.onLoadedViewState { viewData ->
                    val refund = (viewData as? WithdrawalScreenData.WithdrawalSelectorViewData)
                        ?.refunds
                        ?.refunds
                        ?.find { it.id == input.id }
                    refund?.let {
                        refundsRepository.selectedRefund = it
                        // The analytics amount is parsed from the subtitle text, and is an empty
                        // string when there is no subtitle. The type comes from the domain refunds
                        // data and is UNKNOWN when the id is absent there.
                        val sanitizedAmount = it.subtitle?.text?.getSanitizedAmount() ?: ""
                        val refundType = actions.getRefundsData().find { refundData -> refundData.id == input.id }?.type
                            ?: PaymentMethodType.UNKNOWN
                        walletAnalyticDomainActions.trackRefundInitiated(sanitizedAmount, refundType)
                        emitAction(GoToRefundScreen(input.id))
                    }
                }
            }

            TrustlyLinkPressed -> {
                walletAnalyticDomainActions.trackTrustlyLinkOnPapercheckPressed()
                // Prefers a saved Trustly method's id and otherwise uses TRUSTLY.id. Re-entering
                // handleAction sends the selection through disableInput again, which always lets
                // it pass.
                val paymentProviderId = actions.getSavedWithdrawalMethods().find { it.type == TRUSTLY }?.id ?: TRUSTLY.id
                handleAction(WithdrawalMethodSelected(paymentProviderId))
            }

            Refresh -> {
                scope.launch {
                    // Shows Loading first, then lets entryProvider fill the flow. handleAction is
                    // passed as its input callback.
                    viewStateFlow.value = ViewState.Loading()
                    entryProvider(
                        WithdrawalArgs(WithdrawalScreenType.PAYMENT_METHOD_SELECTION),
                        viewStateFlow,
                        this@DefaultWithdrawalActionHandler::handleAction
                    )
                }
            }
        }
    }

    // SUCCESS and PENDING go to the status screen with the current amount. Any other status, null
    // included, resets with the generic error, and a failure resets with the mapped message, which
    // may be null.
    private suspend fun handleTrustlyWithdrawResult(withdrawResult: DataResult<WithdrawalRequestStatus, String?>) {
        withdrawResult.onSuccess {
            when (it?.status) {
                TransactionStatus.SUCCESS -> {
                    emitAction(GoToStatusScreen(WithdrawalStatusScreenPayloadData(amount, WithdrawalCompletionDomainStatus.SUCCESS)))
                }

                TransactionStatus.PENDING -> {
                    emitAction(GoToStatusScreen(WithdrawalStatusScreenPayloadData(amount, WithdrawalCompletionDomainStatus.PENDING)))
                }

                else -> {
                    initNewTrustlyBankWithdrawal("This transaction couldn't be completed. Please check the information you entered or try another method.")
                }
            }
        }.onFailure {
            initNewTrustlyBankWithdrawal(it)
        }
    }

    // Always clears the flag first. Both branches end on the amount screen with errorMessage, but
    // the first one only does so when the view is loaded, and it writes from a coroutine.
    internal fun initNewTrustlyBankWithdrawal(errorMessage: String? = null) {
        withdrawalProcessing = false

        // Only a default Trustly method is shown on the loaded view
        val method = getWithdrawalMethodSelected().takeIf { it is WalletMethod.Trustly && it.isDefault }

        method?.let {
            viewStateFlow.value.onLoadedViewState { data -> startTrustlyWithdrawalOnData(this, it, errorMessage, data) }
        }

        // A non-default or non-Trustly selection, or no selection at all, rebuilds the amount
        // screen directly.
        if (method == null) {
            viewStateFlow.value = amountProvider.invoke(amount, errorMessage).toLoadedViewState()
        }
    }

    // Clears the flag and rebuilds the screen the user came from. The amount screen is rebuilt at
    // once and the paper check screen inside a coroutine, while a selector or unloaded view is
    // left as it is.
    override fun onMFACancel() {
        withdrawalProcessing = false
        viewStateFlow.value.onLoadedViewState { data ->
            if (data is WithdrawalScreenData.WithdrawalAmountViewData) {
                viewStateFlow.value = amountProvider.invoke(amount).toLoadedViewState()
            } else if (data is WithdrawalScreenData.PaperCheckViewData) {
                scope.launch {
                    viewStateFlow.value = paperCheckProvider.invoke(amount).toLoadedViewState()
                }
            }
        }
    }

    // Clearing the flag first lets the replayed input pass disableInput.
    override fun onMFASuccess(action: WithdrawalScreenInputActions) {
        withdrawalProcessing = false
        handleAction(action)
    }

    // Analytics fires before the call. On success OpenTrustly carries the returned start data, and
    // on failure the amount screen is reset with the error.
    private suspend fun startNewBankTrustlyWithdrawal(method: WalletMethod.Trustly) {
        walletAnalyticDomainActions.trackWithdrawalSubmitted(amount, method)
        actions.startTrustlyWithdrawal(amount.getSanitizedAmount(), method)
            .onSuccess {
                emitAction(OpenTrustly(it))
            }
            .onFailure {
                initNewTrustlyBankWithdrawal(it)
            }
    }

    // Sets the flag before the screen check, so a return that arrives on any other screen leaves
    // input blocked.
    private fun processNewBankTrustlyWithdrawal(trustlyData: Map<String, String>) {
        withdrawalProcessing = true
        // Submits only when the amount screen is loaded. Otherwise nothing is sent and the flag
        // stays set.
        viewStateFlow.value.onLoadedViewState { data -> startNewBankTrustlyData(this, trustlyData, data) }
    }

    // These helpers take the handler explicitly and work only through its scope, flow and state.
    companion object {
        // The withdraw button on a loaded view: the withdrawal runs with that view's data as its
        // snapshot (ScreenActionHandler kind 15 calls this too).
        fun handleWithdrawalMethodData(
            handler: DefaultWithdrawalActionHandler,
            method: WalletMethod,
            action: WithdrawalScreenInputActions,
            data: WithdrawalScreenData,
        ) {
            // Runs the withdrawal in a coroutine so that this input branch returns at once.
            handler.scope.launch {
                handler.makeWithdraw(data, method, action)
            }
        }

        // A default Trustly method on a loaded view: the amount screen is rebuilt with the error
        // text (ScreenActionHandler kind 16 calls this too).
        fun startTrustlyWithdrawalOnData(
            handler: DefaultWithdrawalActionHandler,
            method: WalletMethod,
            errorMessage: String?,
            data: WithdrawalScreenData,
        ) {
            // Only the handler's amount and errorMessage are used to rebuild the screen.
            handler.scope.launch {
                handler.viewStateFlow.value = handler.amountProvider.invoke(handler.amount, errorMessage).toLoadedViewState()
            }
        }

        // On the amount screen, the data Trustly returned completes the withdrawal.
        fun startNewBankTrustlyData(
            handler: DefaultWithdrawalActionHandler,
            trustlyData: Map<String, String>,
            data: WithdrawalScreenData,
        ) {
            // On any other screen nothing is sent. The domain error goes through
            // NewBankTrustlyErrorMapper before the shared result handling.
            if (data is WithdrawalScreenData.WithdrawalAmountViewData) {
                handler.scope.launch {
                    handler.actions
                        .completeTrustlyTransaction(trustlyData, WalletMethodType.WITHDRAWAL)
                        .mapError(NewBankTrustlyErrorMapper())
                        .also {
                            handler.handleTrustlyWithdrawResult(it)
                        }
                }
            }
        }
    }

    // Returns false when the config flag is off or MFA was already done. Otherwise it stores fresh
    // MFA info with a new uuid, emits GoToMFA and returns true, and the caller then stops. For
    // example, with the flag on and no MFA yet, a TrustlyBankSelected with provider id p stores
    // trustlyId p.
    private suspend fun isMFARequired(action: WithdrawalScreenInputActions, isTrustlyInitiated: Boolean = false): Boolean {
        return if (domainWalletConfigAccess.mfaOnWithdrawal) {
            if (mfaDomainActions.hasPerformedMFA()) {
                return false
            }
            val trustlyInfo = (action as? TrustlyBankSelected)
            mfaDomainActions.setMFAWithdrawalInfo(
                MFAWithdrawalInfo(
                    id = uuid(),
                    mfaRequired = true,
                    trustlyId = trustlyInfo?.paymentProviderId,
                    isTrustlyInitiated = isTrustlyInitiated
                )
            )
            emitAction(GoToMFA)
            true
        } else {
            false
        }
    }

    // Marks processing, shows a loading button on the snapshot, then submits unless MFA takes
    // over. The selector screen gets no loading state.
    internal suspend fun makeWithdraw(
        data: WithdrawalScreenData,
        method: WalletMethod,
        action: WithdrawalScreenInputActions
    ) {
        withdrawalProcessing = true
        // Shows a loading button while the withdrawal is processed
        when (data) {
            is WithdrawalScreenData.PaperCheckViewData -> {
                viewStateFlow.value = data.copy(
                    buttonWithAction = ButtonTemplates().loading().withAction(WithdrawalButtonPressed)
                ).toLoadedViewState()
            }

            is WithdrawalScreenData.WithdrawalAmountViewData -> {
                viewStateFlow.value = data.copy(
                    buttonWithAction = ButtonTemplates().loading().withAction(WithdrawalButtonPressed)
                ).toLoadedViewState()
            }

            is WithdrawalScreenData.WithdrawalSelectorViewData -> Unit
        }

        // With MFA pending, the loading button and the flag both remain until an MFA callback
        // runs.
        if (isMFARequired(action)) {
            return
        }

        walletAnalyticDomainActions.trackWithdrawalSubmitted(amount, method)
        // Trustly results use the shared status mapping. Other methods go to SUCCESS on any
        // success and restore the screen on failure, clearing the flag in both cases.
        if (method is WalletMethod.Trustly) {
            handleTrustlyWithdrawResult(actions.makeWithdrawal(amount.getSanitizedAmount(), method))
        } else {
            actions.makeWithdrawal(amount.getSanitizedAmount(), method)
                .onSuccess {
                    withdrawalProcessing = false
                    emitAction(GoToStatusScreen(WithdrawalStatusScreenPayloadData(amount, WithdrawalCompletionDomainStatus.SUCCESS)))
                }
                .onFailure {
                    withdrawalProcessing = false
                    // Restores the snapshot taken before the loading copy, so the original button
                    // returns.
                    viewStateFlow.value = data.toLoadedViewState()
                }
        }
    }
}
