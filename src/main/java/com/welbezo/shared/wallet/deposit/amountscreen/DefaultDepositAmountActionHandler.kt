/*
 * Drives the deposit amount screen by turning each screen input into changes to the shared
 * DepositAmountViewDataRepository and a rebuilt loaded view state on viewStateFlow. Deposits are
 * started through WalletDomainActions or the deposit use cases, and results go out as
 * DepositAmountScreenActions through emitAction. Changes to the amount, preset, checkbox, button
 * and error are always written to dataRepository first, and only then does
 * provider(depositMethodId) rebuild the state. The button state LOADING and the
 * isPaymentProcessing flag act together as a gate: while either is set, only inputs that finish,
 * cancel or leave a deposit get through. The deposit button path always checks saved methods first
 * and falls back to the type resolved from depositMethodId only when no saved method has that id.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyInput
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.wallet.deposit.provider.DepositAmountViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.BraintreeMetadataId
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.TrustlyDepositModel
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.usecase.FinishDepositUseCase
import com.welbezo.shared.wallet.usecase.HandleWebViewEventUsecase
import com.welbezo.shared.wallet.usecase.InitiateBraintreeDepositUseCase
import com.welbezo.shared.wallet.usecase.StartInternalWebViewDepositUseCase
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.wallet.model.DepositStatus
import com.welbezo.shared.wallet.deposit.model.WebViewResponse
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * depositMethodId is fixed for the handler's lifetime, and every branch resolves the method from
 * it. The async work runs in the injected scope, so callbacks passed to use cases report back on
 * that scope's coroutines.
 */
class DefaultDepositAmountActionHandler(
    override val consumer: (deposit: DepositAmountScreenActions) -> Unit = { },
    val viewStateFlow: MutableStateFlow<ViewState<DepositAmountScreenData, Unit>>,
    val scope: CoroutineScope,
    val actions: WalletDomainActions,
    val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    val configAccess: DomainCommonFlagsConfigAccess,
    val provider: DepositAmountViewDataProvider,
    val depositMethodId: String,
    val dataRepository: DepositAmountViewDataRepository,
    val logbook: Logbook,
    val cashierDomainActions: CashierDomainActions,
    val postRegistrationDomainActions: PostRegistrationPromptsDomainActions,
    val handleWebViewEventUsecase: HandleWebViewEventUsecase,
    val initiateBraintreeDepositUseCase: InitiateBraintreeDepositUseCase,
    val startInternalWebViewDepositUseCase: StartInternalWebViewDepositUseCase,
    val finishDepositUseCase: FinishDepositUseCase,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler,
    internal val notificationDomainActions: NotificationServiceDomainActions,
) : DepositAmountActionHandler {
    // Holds the most recent Trustly completion job or deposit-completion listener. GoBack,
    // DepositButtonPressed and initNewTrustlyBankDeposit cancel it; completeTrustlyDeposit and
    // openInAppWebView replace it.
    private var socketJob: Job? = null
    // Set to true when a Trustly deposit starts, and set back to false only in
    // initNewTrustlyBankDeposit. While it is true, disableInput drops the ordinary inputs even if
    // the button is not LOADING.
    private var isPaymentProcessing = false

    // Resolved once at construction. It takes the type of the saved method whose id equals
    // depositMethodId. If no saved method matches, it takes the PaymentMethodType entry whose id
    // equals depositMethodId. If neither matches, it is null, and the null deposit-button branch
    // and the FinishWebViewDeposit branch then do nothing.
    internal val selectedDepositType = actions
        .getSavedDepositMethods()
        .find { it.id == depositMethodId }
        ?.type
        ?: PaymentMethodType.entries.find { it.id == depositMethodId }

    init {
        // Runs once per handler, before any input is handled.
        actions.checkIfFirstDeposit()
    }

    // Inputs that pass the gate are dispatched by type. Some branches update state synchronously,
    // and others launch coroutines whose results arrive later through showError,
    // setDepositButtonState or emitAction.
    override fun handleAction(input: DepositAmountScreenInputActions) {
        // A blocked input is dropped silently, with no state update and no emitted action.
        if (disableInput(input)) return
        when (input) {
            DepositAmountScreenInputActions.GoBack -> {
                // Stops any pending Trustly completion or deposit-completion listener before
                // leaving, so a late result cannot finish a deposit on a screen that was left.
                socketJob?.cancel()
                emitAction(DepositAmountScreenActions.BackPressed)
            }

            DepositAmountScreenInputActions.DisableDepositButton -> setDepositButtonState(
                ButtonState.INACTIVE
            )

            DepositAmountScreenInputActions.EnableDepositButton -> setDepositButtonState(
                ButtonState.ACTIVE
            )

            is DepositAmountScreenInputActions.UpdateDepositAmount -> {
                // The typed text is formatted as currency input. The argument passed is the
                // character length of 2000000.01 formatted as currency.
                dataRepository.depositAmount =
                    input.newAmount.formatToCurrencyInput(2000000.01.formatToCurrency().length)
                // Every typed amount resets the stored preset index to -1, so the analytics sent
                // on submit no longer carry an index picked earlier.
                dataRepository.selectedPresetIndex = -1
                viewStateFlow.value =
                    provider(depositMethodId).toLoadedViewState()
            }

            is DepositAmountScreenActions.ShowNotificationBanner -> Unit

            is DepositAmountScreenInputActions.PresetSelected -> {
                // A preset matches when its id equals the tapped index as text. For example, index
                // 2 matches id "2". An index with no match returns from handleAction and leaves
                // every state unchanged.
                val deposit = configAccess.depositPresets
                    .presets
                    .find { input.index.toString() == it.id }
                    ?: return
                // A non-numeric preset id is stored as 0. The lookup below then reads the amount
                // of the preset whose id is "0", if one exists.
                dataRepository.selectedPresetIndex = deposit.id.toIntOrNull() ?: 0
                // Take over the amount of the preset at the stored index, if it has one
                configAccess.depositPresets
                    .presets
                    .find { dataRepository.selectedPresetIndex.toString() == it.id }
                    ?.amount
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { amount ->
                        dataRepository.depositAmount = amount
                    }
                // Persists the chosen preset through the domain actions. This runs even when the
                // preset had an empty amount and the amount above was left as it was.
                actions.setLastSelectedPreset(deposit)
                viewStateFlow.value =
                    provider(depositMethodId).toLoadedViewState()
            }

            // The saved-method branch runs when a saved method has this id. Otherwise the branch
            // on selectedDepositType runs. Analytics are sent afterwards in both cases.
            DepositAmountScreenInputActions.DepositButtonPressed -> {
                // Cancels any earlier listener or Trustly job, so a second press does not leave
                // two completion listeners running.
                socketJob?.cancel()
                val selectedDepositMethod = actions
                    .getSavedDepositMethods()
                    .find { it.id == depositMethodId }
                if (selectedDepositMethod != null) {
                    // For CashAtRetail and Check, nothing is started and the button state is not
                    // changed.
                    when (selectedDepositMethod) {
                        is WalletMethod.CashAtRetail,
                        is WalletMethod.Check,
                             -> {
                            // Do Nothing
                        }

                        is WalletMethod.BankAccount -> openExternalWebView(
                            paymentBrand = PaymentBrand.MAZOOMA,
                            id = selectedDepositMethod.id,
                        )

                        is WalletMethod.DebitCard -> startInternalWebViewDepositUseCase(
                            PaymentBrand.CARD,
                            selectedDepositMethod.id,
                            { message, buttonState -> showError(message, buttonState) },
                            scope,
                            { payload -> emitAction(DepositAmountScreenActions.PostWebMessage(payload)) },
                            { state -> setDepositButtonState(state) },
                        )

                        is WalletMethod.Skrill -> openExternalWebView(
                            paymentBrand = PaymentBrand.SKRILL,
                            id = selectedDepositMethod.id,
                        )

                        is WalletMethod.Trustly -> depositWithSavedTrustlyBank(selectedDepositMethod.id)

                        is WalletMethod.Venmo -> {
                            // LOADING closes the gate in disableInput. The flow continues only
                            // through inputs that pass it, such as SendBraintreeDeviceData or
                            // FinishBraintreeDeposit.
                            setDepositButtonState(ButtonState.LOADING)
                            scope.launch {
                                // If the metadata call fails, getOrNull yields null, and the
                                // action is still emitted with a null metadata id.
                                val metadataId = actions
                                    .getBraintreeClientMetadataId()
                                    .getOrNull()
                                    ?.clientMetadataId
                                // By the parameter order shown in sendBraintreeDeviceData, this
                                // requests device data only (onlyDeviceData = true) with isVenmo =
                                // true.
                                emitAction(
                                    DepositAmountScreenActions.InitiateBraintreeDeposit(
                                        true,
                                        true,
                                        metadataId,
                                    ),
                                )
                            }
                        }

                        is WalletMethod.Paypal -> {
                            // The gateway is matched by exact string, so any other gateway text
                            // uses the in-app web view path.
                            if (selectedDepositMethod.gateway == "BRAINTREE") {
                                setDepositButtonState(ButtonState.LOADING)
                                scope.launch {
                                    val metadataId = actions
                                        .getBraintreeClientMetadataId()
                                        .getOrNull()
                                        ?.clientMetadataId
                                    // This is the same device-data-only request as for Venmo, but
                                    // with isVenmo = false.
                                    emitAction(
                                        DepositAmountScreenActions.InitiateBraintreeDeposit(
                                            true,
                                            false,
                                            metadataId,
                                        ),
                                    )
                                }
                            } else {
                                // Passes depositMethodId as the payment option id. For a saved
                                // method this equals the found method's id.
                                openInAppWebView(PaymentBrand.PAYPAL, depositMethodId)
                            }
                        }
                    }
                } else {
                    when (selectedDepositType) {
                        // These types start nothing, including a null type. A new Trustly deposit
                        // starts from OnTrustlyBankSelected instead.
                        null,
                        PaymentMethodType.SAVED,
                        PaymentMethodType.WIRE_TRANSFER,
                        PaymentMethodType.TRUSTLY,
                        PaymentMethodType.CASH_AT_RETAIL,
                        PaymentMethodType.UNKNOWN,
                        PaymentMethodType.PAPERCHECK,
                        -> {
                            // Do Nothing
                        }
                        // This branch and DEBIT use the same internal web view use case with an
                        // empty option id, because no saved method matched.
                        PaymentMethodType.APPLE_PAY -> startInternalWebViewDepositUseCase(
                            PaymentBrand.APPLE_PAY,
                            "",
                            { message, buttonState -> showError(message, buttonState) },
                            scope,
                            { payload -> emitAction(DepositAmountScreenActions.PostWebMessage(payload)) },
                            { state -> setDepositButtonState(state) })

                        PaymentMethodType.DEBIT -> startInternalWebViewDepositUseCase(
                            PaymentBrand.CARD,
                            "",
                            { message, buttonState -> showError(message, buttonState) },
                            scope,
                            { payload -> emitAction(DepositAmountScreenActions.PostWebMessage(payload)) },
                            { state -> setDepositButtonState(state) })

                        PaymentMethodType.PAYPAL -> {
                            // The gateway comes from the available method whose type id equals
                            // depositMethodId.
                            val gateway = actions
                                .getAvailableDepositMethods()
                                .find { it.type.id == depositMethodId }
                                ?.gateway
                            if (gateway != null) {
                                when (gateway) {
                                    "BRAINTREE" -> {
                                        scope.launch {
                                            runInitiateBraintreeDeposit()
                                        }
                                    }

                                    else -> openInAppWebView(PaymentBrand.PAYPAL)
                                }
                            } else {
                                // With no matching available method there is no gateway to choose,
                                // so the generic error is shown and the button is reset to ACTIVE.
                                showError()
                            }
                        }

                        PaymentMethodType.BANK_TRANSFER -> openExternalWebView(
                            PaymentBrand.MAZOOMA
                        )

                        // Unlike the external branches, this path also starts the
                        // deposit-completion listener in socketJob.
                        PaymentMethodType.PAYSAFE -> openInAppWebView(
                            PaymentBrand.PAYSAFE_CASH
                        )

                        PaymentMethodType.SKRILL -> openExternalWebView(
                            PaymentBrand.SKRILL
                        )

                        PaymentMethodType.VENMO -> {
                            scope.launch {
                                initiateBraintreeDeposit()
                            }
                        }
                    }

                }

                // Sent once for every press whose type is known, right after dispatch and before
                // any async result. Types whose branch starts nothing are included.
                selectedDepositType?.let { depositType ->
                    walletAnalyticDomainActions.trackDepositSubmittedV2(
                        dataRepository.depositAmount.sanitizedAmount,
                        depositType,
                        dataRepository.selectedPresetIndex,
                        selectedDepositMethod,
                        selectedDepositMethod != null,
                        false,
                        depositMethodId,
                    )
                }
            }

            is DepositAmountScreenInputActions.SaveCardCheckboxToggled -> {
                // Only the checkbox value is stored here. Later code that reads
                // dataRepository.checkboxToggled picks it up.
                dataRepository.checkboxToggled = input.checked
                viewStateFlow.value =
                    provider(depositMethodId).toLoadedViewState()
            }

            is DepositAmountScreenInputActions.WebViewEvent -> scope.launch {
                // Decoding and handling run in a coroutine, so this returns before the event is
                // processed.
                handleWebViewEvent(input)
            }

            is DepositAmountScreenInputActions.FinishWebViewDeposit -> scope.launch {
                // Without a resolved type, the web view result is ignored and no error is shown.
                val depositType = selectedDepositType ?: return@launch
                // The gateway is chosen in order: the saved method's gateway, then the gateway of
                // the available method of the same type, then the PAYSAFE brand. For example, a
                // saved method with a null gateway falls through to the available-method lookup.
                val selectedDepositMethod = actions
                    .getSavedDepositMethods()
                    .find { it.id == depositMethodId }
                    ?.gateway
                    ?: actions
                        .getAvailableDepositMethods()
                        .find { it.type == depositType }
                        .let { method -> if (method != null) method.gateway else PaymentBrand.PAYSAFE.brand }
                // merchantRefNumber is read from the repository, so it must have been stored
                // earlier in the web view flow for this deposit.
                actions.finishDeposit(
                    merchantRefNumber = dataRepository.merchantRefNumber,
                    paymentHandleToken = "",
                    type = depositType,
                    status = input.status,
                    gateway = selectedDepositMethod,
                ).onSuccess {
                    // On success, the threshold check inside finishDepositActionIos decides which
                    // finish action is emitted.
                    finishDepositActionIos()
                }.onFailure {
                    showError()
                }
            }

            is DepositAmountScreenInputActions.FinishBraintreeDeposit -> scope.launch {
                finishBraintreeDeposit(input)
            }

            is DepositAmountScreenInputActions.SendBraintreeDeviceData -> if (!input.deviceData.isNullOrBlank()) {
                // Device data goes to the Braintree initiation use case only when it is non-blank.
                scope.launch {
                    sendBraintreeDeviceData(input)
                }
            } else {
                // Null or blank device data ends the attempt by re-enabling the button, without
                // any error message.
                setDepositButtonState(ButtonState.ACTIVE)
            }

            is DepositAmountScreenInputActions.OnTrustlyBankSelected -> {
                // This is the only path that starts a deposit with a newly chosen Trustly bank.
                startDepositWithNewTrustlyBank(input.paymentProviderId)
            }

            is DepositAmountScreenInputActions.OnTrustlyReturn -> finishDepositWithNewTrustlyBank(input.returnData)
            is DepositAmountScreenInputActions.OnTrustlyCanceled -> {
                // Emits OpenTrustly with null and OnPaymentProcessing(false), then ends the
                // Trustly session in the background.
                emitAction(DepositAmountScreenActions.OpenTrustly(null))
                emitAction(DepositAmountScreenActions.OnPaymentProcessing(false))
                scope.launch {
                    actions.finishTrustly()
                }
            }

            // Reloads the list that depositMethodId belongs to: the available methods when the id
            // is not saved, otherwise the saved deposit methods. The screen state is rebuilt after
            // the reload.
            DepositAmountScreenInputActions.WebViewRetryPressed -> scope.launch {
                val savedDepositMethods = actions.getSavedDepositMethods()
                if (savedDepositMethods.find { it.id == depositMethodId } == null) {
                    actions.loadAvailableMethods()
                } else {
                    actions.loadSavedDepositMethods(WalletMethodType.DEPOSIT)
                }
                viewStateFlow.value = provider(depositMethodId).toLoadedViewState()
            }

            is DepositAmountScreenInputActions.DismissPromo -> {
                // A promo id that is already dismissed causes no state update, so repeated
                // dismisses are no-ops.
                if (!dataRepository.dismissedPromos.contains(input.id)) {
                    dataRepository.dismissedPromos.add(input.id)
                    viewStateFlow.value = provider(depositMethodId).toLoadedViewState()
                }
            }

            is DepositAmountScreenInputActions.PromoClicked -> {
                // Promo actions are passed to the acquisition promo handler and do not change this
                // screen's state.
                acquisitionPromoActionHandler.handleAction(input.action)
            }

            DepositAmountScreenInputActions.AbandonDeposit -> {
                // Resetting to ACTIVE reopens the input gate, unless isPaymentProcessing is still
                // set.
                setDepositButtonState(ButtonState.ACTIVE)
                emitAction(DepositAmountScreenActions.DismissWebView)
                scope.launch {
                    // The abandon call runs after the web view dismissal has been emitted and does
                    // not block it.
                    actions.abandonDepositV2(depositMethodId, isQuickDeposit = false)
                }
            }
        }
    }

    // While a deposit is loading or being processed, only the inputs that finish or leave it get through
    private fun disableInput(input: DepositAmountScreenInputActions): Boolean =
        (dataRepository.buttonState == ButtonState.LOADING || isPaymentProcessing) &&
                input !is DepositAmountScreenInputActions.GoBack &&
                input !is DepositAmountScreenInputActions.WebViewEvent &&
                input !is DepositAmountScreenInputActions.SendBraintreeDeviceData &&
                input !is DepositAmountScreenInputActions.FinishBraintreeDeposit &&
                input !is DepositAmountScreenInputActions.FinishWebViewDeposit &&
                input !is DepositAmountScreenInputActions.OnTrustlyReturn &&
                input !is DepositAmountScreenInputActions.OnTrustlyCanceled &&
                input !is DepositAmountScreenInputActions.AbandonDeposit

    // Runs the Trustly completion in socketJob, so GoBack or another deposit press can cancel it.
    // On success the finish action is emitted. On failure initNewTrustlyBankDeposit clears the
    // processing flag and rebuilds the screen.
    private fun completeTrustlyDeposit(trustlyDepositModel: TrustlyDepositModel) {
        isPaymentProcessing = true
        socketJob = scope.launch {
            actions.completeTrustlyDeposit(trustlyDepositModel)
                .onSuccess {
                    finishDepositActionIos()
                }.onFailure {
                    initNewTrustlyBankDeposit()
                }
        }
    }

    private fun depositWithSavedTrustlyBank(paymentOptionId: String) {
        // The processing action is emitted before the completion call, so the screen reflects it
        // while the request runs.
        emitAction(DepositAmountScreenActions.OnPaymentProcessing(true))
        completeTrustlyDeposit(
            TrustlyDepositModel.SavedTrustly(dataRepository.depositAmount, paymentOptionId)
        )
    }

    // Returns the launched Job and emits exactly one of two finish actions. It is
    // FinishDepositWithThresholdPrompt when the post-registration check requires it, and
    // FinishDeposit otherwise.
    internal fun finishDepositActionIos(): Job = scope.launch {
        val action = if (postRegistrationDomainActions.checkDepositThresholdRequired()) {
            DepositAmountScreenActions.FinishDepositWithThresholdPrompt
        } else {
            DepositAmountScreenActions.FinishDeposit
        }
        emitAction(action)
    }

    // Takes the data map returned from the Trustly page and completes the deposit with it as a new
    // bank.
    private fun finishDepositWithNewTrustlyBank(trustlyData: Map<String, String>) {
        emitAction(DepositAmountScreenActions.OpenTrustly(null))
        emitAction(DepositAmountScreenActions.OnPaymentProcessing(true))
        completeTrustlyDeposit(TrustlyDepositModel.NewTrustly(trustlyData))
    }

    // Reopens input by clearing isPaymentProcessing and cancelling socketJob. For a saved method
    // it only rebuilds the state with errorMessage. Otherwise it resets the stored Trustly data
    // and starts a new bank payment setup, and only a successful setup rebuilds the state.
    internal fun initNewTrustlyBankDeposit(errorMessage: String = "") {
        isPaymentProcessing = false
        socketJob?.cancel()
        if (actions.getSavedDepositMethods().find { it.id == depositMethodId } != null) {
            viewStateFlow.value = provider(depositMethodId, errorMessage).toLoadedViewState()
            return
        }
        // The stored provider id is overwritten and the Trustly session is ended before the new
        // payment setup is requested.
        actions.saveTrustlyProviderId("")
        actions.finishTrustly()
        // When no available Trustly method exists, an empty gateway is passed to the setup call.
        val gateway = actions
            .getAvailableDepositMethods()
            .find { it.type == PaymentMethodType.TRUSTLY }
            ?.gateway
            ?: ""
        scope.launch {
            actions.initNewTrustlyBankPayment(gateway)
                .onSuccess {
                    viewStateFlow.value = provider(depositMethodId, errorMessage).toLoadedViewState()
                }.onFailure {
                    // A failed setup shows the generic error and sets the button back to ACTIVE.
                    showError()
                }
        }
    }

    // The button stays LOADING until deposit data returns. Success re-enables it and opens the page; no
    // completion listener is started for external web views.
    private fun openExternalWebView(paymentBrand: PaymentBrand, id: String = "") {
        // LOADING blocks ordinary inputs until deposit data returns.
        setDepositButtonState(ButtonState.LOADING)
        scope.launch {
            actions.getDepositData(
                dataRepository.depositAmount.sanitizedAmount,
                paymentBrand.brand,
                paymentOptionID = id,
            ).onSuccess {
                setDepositButtonState(ButtonState.ACTIVE)
                openExternalWebViewSource(it)
            }.onFailure {
                // showError also resets the button to ACTIVE, so a failed request reopens the
                // input gate.
                showError()
            }
        }
    }

    private fun openInAppWebView(brand: PaymentBrand, id: String = "") {
        // Listens for the deposit completion while the web view is open
        socketJob = scope.launch {
            // Every completion event from the flow emits a finish action. Collection lasts until
            // socketJob is cancelled.
            cashierDomainActions.listenForDepositCompletion().collect {
                finishDepositActionIos()
            }
        }
        // The listener is started before the data request, so a completion cannot be missed while
        // the web view loads.
        setDepositButtonState(ButtonState.LOADING)
        scope.launch {
            actions.getDepositData(
                dataRepository.depositAmount.sanitizedAmount,
                brand.brand,
                paymentOptionID = id,
            ).onSuccess {
                // The button is re-enabled before the web view opens.
                setDepositButtonState(ButtonState.ACTIVE)
                openInAppWebViewSource(it)
            }.onFailure {
                showError()
            }
        }
    }

    // Every state change goes through the repository first, so the provider rebuilds the whole
    // screen from stored values.
    internal fun setDepositButtonState(state: ButtonState) {
        dataRepository.buttonState = state
        viewStateFlow.value = provider(depositMethodId).toLoadedViewState()
    }

    // With no message, the default text is used. The default button state ACTIVE means an error
    // also reopens the input gate, unless a caller passes another state.
    internal fun showError(message: String? = null, buttonState: ButtonState = ButtonState.ACTIVE) {
        dataRepository.buttonState = buttonState
        viewStateFlow.value = provider(
            depositMethodId,
            message
                ?: "This transaction couldn't be completed. Please check the information you entered or try another method.",
        ).toLoadedViewState()
    }

    private fun startDepositWithNewTrustlyBank(bankProviderId: String) {
        // Set before the request, so ordinary inputs are blocked while the Trustly page is
        // prepared.
        isPaymentProcessing = true
        actions.initiateTrustly()
        actions.saveTrustlyProviderId(bankProviderId)
        // Update the Trustly web view data of the current screen state
        viewStateFlow.value.onLoadedViewState { viewData ->
            val data = viewData.depositWebViewData as? DepositWebViewData.TrustlyBankViewData.TrustlyData
            // The copy is applied only when the current state is loaded and holds Trustly web view
            // data. In any other state, only the repository and domain calls take effect.
            if (data != null) {
                viewStateFlow.value = viewData
                    .copy(depositWebViewData = data.copy(true, false))
                    .toLoadedViewState()
            }
        }
        // Falls back to the TRUSTLY brand name when no available Trustly method exists.
        val gateway = actions
            .getAvailableDepositMethods()
            .find { it.type == PaymentMethodType.TRUSTLY }
            ?.gateway
            ?: PaymentBrand.TRUSTLY.brand
        // Sent before the request, so it is recorded even when the request fails.
        walletAnalyticDomainActions.trackDepositSubmittedV2(
            dataRepository.depositAmount.sanitizedAmount,
            PaymentMethodType.TRUSTLY,
            dataRepository.selectedPresetIndex,
            isSavedMethod = false,
            isQuickDeposit = false,
            depositMethodId = depositMethodId,
        )
        scope.launch {
            actions.requestTrustlyDeposit(
                dataRepository.depositAmount.sanitizedAmount,
                "",
                PaymentBrand.TRUSTLY.brand,
                gateway,
            ).onSuccess {
                // The returned deposit data is handed to the screen to open the Trustly page.
                emitAction(DepositAmountScreenActions.OpenTrustly(it))
            }.onFailure {
                // A failed request goes through the same reset as a failed completion.
                initNewTrustlyBankDeposit()
            }
        }
    }

    // Precondition: the input must be a WebViewEvent. The cast runs outside runCatching, so any
    // other input would throw.
    private suspend fun handleWebViewEvent(input: DepositAmountScreenInputActions) {
        val webViewEvent = (input as DepositAmountScreenInputActions.WebViewEvent)
        // Decoding errors and exceptions from the use case are caught and discarded, so a
        // malformed payload leaves the state unchanged.
        runCatching {
            // Payload fields not declared in WebViewResponse are ignored instead of failing the
            // decode.
            val response = Json { ignoreUnknownKeys = true }
                .decodeFromString(WebViewResponse.serializer(), webViewEvent.payload)

            // The use case receives both finish callbacks, FinishDeposit directly and the
            // threshold-aware variant, and picks between them.
            handleWebViewEventUsecase(
                response = response,
                showError = { message, state -> showError(message, state) },
                setDepositButtonState = { setDepositButtonState(it) },
                selectedDepositType = selectedDepositType,
                depositMethodId = depositMethodId,
                finishDepositAction = { emitAction(DepositAmountScreenActions.FinishDeposit) },
                finishDepositActionIos = { finishDepositActionIos() },
                updateScreenViewData = { loadLoadedViewState() }
            )
        }
    }

    private fun loadLoadedViewState() {
        // Rebuilds the state without an error message, the same way setDepositButtonState does
        // after its write.
        provider.invoke(depositMethodId).let {
            viewStateFlow.value = it.toLoadedViewState()
        }
    }

    // There are three outcomes. A nonce executes the deposit, an SDK error ends it with an
    // abandon, and neither shows the generic error.
    private suspend fun finishBraintreeDeposit(action: DepositAmountScreenInputActions.FinishBraintreeDeposit) {
        if (action.response.accountNonce != null) {
            actions.executeBraintreeDeposit(
                action.response.accountNonce,
                action.response.deviceData.orEmpty(),
                (if (action.isVenmo) PaymentBrand.VENMO else PaymentBrand.PAYPAL).brand
            ).onSuccess {
                // The statuses are compared as strings. SUCCESS and PENDING finish the deposit,
                // FAILED or FAILURE show the generic error, and any other status is shown as the
                // error text itself.
                if (it.status == DepositStatus.SUCCESS.status) {
                    // Track deposit success
                    walletAnalyticDomainActions.trackDepositResult(
                        result = true,
                        reason = "",
                        depositMethodId = depositMethodId,
                        type = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                        depositAmount = dataRepository.depositAmount.sanitizedAmount
                    )
                    finishDepositUseCase(
                        DepositCompletionDomainStatus.SUCCESS,
                        { emitAction(DepositAmountScreenActions.FinishDeposit) },
                        { finishDepositActionIos() },
                        paymentMethodId = depositMethodId
                    )
                } else if (it.status == DepositStatus.PENDING.status) {
                    // No result is tracked for a pending deposit. Only success and the failure
                    // paths call trackDepositResult.
                    finishDepositUseCase(
                        DepositCompletionDomainStatus.PENDING,
                        { emitAction(DepositAmountScreenActions.FinishDeposit) },
                        { finishDepositActionIos() },
                        paymentMethodId = depositMethodId
                    )
                } else if (it.status == DepositStatus.FAILED.status || it.status == DepositStatus.FAILURE.status) {
                    // Track deposit failure
                    walletAnalyticDomainActions.trackDepositResult(
                        result = false,
                        reason = "execute $selectedDepositType deposit failed",
                        depositMethodId = depositMethodId,
                        type = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                        depositAmount = dataRepository.depositAmount.sanitizedAmount
                    )
                    showError()
                } else {
                    // Track deposit failure
                    walletAnalyticDomainActions.trackDepositResult(
                        result = false,
                        reason = "execute $selectedDepositType deposit failed",
                        depositMethodId = depositMethodId,
                        type = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                        depositAmount = dataRepository.depositAmount.sanitizedAmount
                    )
                    // For example, a status string that is none of the known values becomes the
                    // message shown on screen.
                    showError(it.status)
                }
            }.onFailure {
                // Track deposit failure
                walletAnalyticDomainActions.trackDepositResult(
                    result = false,
                    reason = "execute $selectedDepositType deposit failed",
                    depositMethodId = depositMethodId,
                    type = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                    depositAmount = dataRepository.depositAmount.sanitizedAmount
                )
                // A failed call and a failure status are both tracked with the same reason text.
                showError()
            }
        } else if (action.response.error != null) {
            // showError also sets ACTIVE through its default, so the button ends ACTIVE either
            // way.
            dataRepository.buttonState = ButtonState.ACTIVE
            showError(action.response.error)
            walletAnalyticDomainActions.trackDepositResult(
                result = false,
                reason = "Braintree SDK error: ${action.response.error} paymentType: $selectedDepositType",
                depositMethodId = depositMethodId,
                type = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                depositAmount = dataRepository.depositAmount.sanitizedAmount
            )
            // Abandoning runs only on an SDK error, not when a failure status comes back from
            // execution.
            actions.abandonDepositV2(depositMethodId, isQuickDeposit = false)
        } else {
            showError()
        }
    }

    private suspend fun sendBraintreeDeviceData(action: DepositAmountScreenInputActions.SendBraintreeDeviceData) {
        // The metadata id from the input is used when present. Otherwise it is fetched again, and
        // a failed fetch gives null.
        val clientMetadataId: String? =
            action.metadataId ?: actions.getBraintreeClientMetadataId().getOrNull()?.clientMetadataId
        // Only the saved-account path is taken here (newAccount = false). The emitted action
        // requests the full deposit (onlyDeviceData = false) with the same Venmo flag and metadata
        // id.
        initiateBraintreeDepositUseCase(
            newAccount = false,
            deviceData = action.deviceData.orEmpty(),
            id = depositMethodId,
            isVenmo = action.isVenmo,
            setDepositButtonState = { state -> setDepositButtonState(state) },
            showError = { message, state -> showError(message, state) },
            action = {
                emitAction(
                    DepositAmountScreenActions.InitiateBraintreeDeposit(
                        onlyDeviceData = false,
                        isVenmo = action.isVenmo,
                        clientMetadataId = clientMetadataId
                    )
                )
            },
            finishDepositAction = { emitAction(DepositAmountScreenActions.FinishDeposit) },
            finishDepositActionIos = { finishDepositActionIos() }
        )
    }
}
