/*
 * Drives the quick deposit sheet by turning screen inputs into repository changes, screen updates
 * and one-shot actions. Every input enters through handleAction, which first asks disableInput
 * whether a loading or processing state should drop it. Shared state lives in dataRepository: the
 * selected method id, the amount, the preset index, the button state, the dismissed promos and
 * whether the sheet can be dismissed. Screen refreshes go out on updateFlow as a screen type plus
 * an optional error, and navigation or payment steps go out through emitAction. Card deposits run
 * through a web view use case, PayPal and Venmo through Braintree device data, and Trustly through
 * a completion coroutine kept in socketJob.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyInput
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.wallet.deposit.model.WebViewResponse
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.RequestDepositFailedReason
import com.welbezo.shared.wallet.domain.model.TrustlyDepositModel
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.model.DepositCallbackError
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.ClosePressed
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.DepositButtonPressed
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.DepositMethodSelected
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.DismissPromo
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.EnableDepositButton
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.FinishKYCClicked
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.GoToFullDepositFlowPressed
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.OnTrustlyCanceled
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.OnTrustlyReturn
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.PresetSelected
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.PromoClicked
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.SendBraintreeDeviceData
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.UpdateDepositAmount
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.UseOtherMethodPressed
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.WebViewEvent
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions.WebViewRetryPressed
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositSelectorViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositViewDataProvider
import com.welbezo.shared.wallet.usecase.FinishDepositUseCase
import com.welbezo.shared.wallet.usecase.HandleWebViewEventUsecase
import com.welbezo.shared.wallet.usecase.InitiateBraintreeDepositUseCase
import com.welbezo.shared.wallet.usecase.StartInternalWebViewDepositUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Has no logic of its own beyond the private state below; everything else comes in through the
 * constructor. The consumer defaults to a no-op, and the coroutines it starts run in the supplied
 * scope, so their lifetime is tied to that scope.
 */
class DefaultQuickDepositActionHandler(
    override val consumer: (QuickDepositScreenActions) -> Unit = {},
    val updateFlow: MutableSharedFlow<QuickDepositUpdateFlow>,
    val scope: CoroutineScope,
    val actions: WalletDomainActions,
    val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    val configAccess: DomainCommonFlagsConfigAccess,
    val provider: QuickDepositViewDataProvider,
    val selectorViewDataProvider: QuickDepositSelectorViewDataProvider,
    val logbook: Logbook,
    val postRegistrationDomainActions: PostRegistrationPromptsDomainActions,
    val dataRepository: DepositAmountViewDataRepository,
    val handleWebViewEventUsecase: HandleWebViewEventUsecase,
    val initiateBraintreeDepositUseCase: InitiateBraintreeDepositUseCase,
    val startInternalWebViewDepositUseCase: StartInternalWebViewDepositUseCase,
    val finishDepositUseCase: FinishDepositUseCase,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler,
) : QuickDepositActionHandler {

    // Holds the coroutine started by completeTrustlyDeposit. DepositButtonPressed and
    // initNewTrustlyBankDeposit cancel it, so a new deposit or a reset stops a pending Trustly
    // completion.
    private var socketJob: Job? = null
    // Set when a Trustly completion starts and cleared in initNewTrustlyBankDeposit or on a voided
    // failure. While it is true, disableInput drops every input except WebView events, Braintree
    // device data and Trustly callbacks.
    private var isPaymentProcessing = false

    // Type of the selected saved method, falling back to the payment type whose id matches; read
    // on each use, so it follows a method picked through DepositMethodSelected
    private val selectedDepositType: PaymentMethodType? get() = run {
        // The lookup uses saved deposit methods, not the quick deposit list that
        // DepositButtonPressed searches. If neither the saved methods nor the enum match the id,
        // the result is null: analytics are then skipped at DepositButtonPressed, and null is
        // passed to handleWebViewEventUsecase.
        val brand = actions.getSavedDepositMethods().find { it.id == dataRepository.quickDepositMethodId }
            ?.type
        brand ?: PaymentMethodType.entries.find { it.id == dataRepository.quickDepositMethodId }
    }

    // Runs once per handler instance, before any input is handled.
    init {
        // Only starts the first-deposit check; its result is not read here.
        actions.checkIfFirstDeposit()
    }

    // Each branch either updates dataRepository and pushes a DEPOSIT_SCREEN or other screen
    // update, emits a single action, or launches a coroutine in scope that reports back through
    // the same helpers.
    override fun handleAction(input: QuickDepositScreenInputActions) {
        // Dropped inputs leave no trace: they produce no update and no analytics.
        if (disableInput(input)) return

        when (input) {
            DepositButtonPressed -> {
                // Stops any Trustly completion still running before a new deposit is started from
                // the button.
                socketJob?.cancel()

                // Find the selected quick deposit method
                val paymentMethod = this.actions.getQuickDepositMethods().find {
                    it.id == dataRepository.quickDepositMethodId
                }

                // If no quick deposit method matches the stored id, no deposit starts, but the
                // analytics below still run with a null method and a false "found" flag.
                paymentMethod?.let {
                    when (it) {
                        is WalletMethod.DebitCard -> {
                            // The use case reports back only through the three lambdas: errors go
                            // to showError, web view payloads are posted as PostWebMessage, and
                            // button changes go to setDepositButtonState.
                            startInternalWebViewDepositUseCase(
                                PaymentBrand.CARD,
                                it.id,
                                { message, buttonState -> showError(message, buttonState) },
                                scope,
                                { payload -> emitAction(QuickDepositScreenActions.PostWebMessage(payload)) },
                                { state -> setDepositButtonState(state) }
                            )
                        }
                        is WalletMethod.Trustly -> depositWithSavedTrustlyBank(it.id)
                        is WalletMethod.Paypal -> if (it.gateway == "BRAINTREE") {
                            // Only a PayPal method whose gateway is "BRAINTREE" does anything.
                            // Setting LOADING blocks other inputs until SendBraintreeDeviceData or
                            // an error moves the button back.
                            setDepositButtonState(ButtonState.LOADING)
                            scope.launch {
                                // If the metadata request fails, getOrNull yields null and the
                                // action is still emitted, with a null metadata id.
                                val metadataId = this@DefaultQuickDepositActionHandler.actions.getBraintreeClientMetadataId()
                                    .getOrNull()?.clientMetadataId
                                // The first argument is true here and false when
                                // SendBraintreeDeviceData emits it again. The second is the Venmo
                                // flag, which is false for PayPal.
                                emitAction(
                                    QuickDepositScreenActions.InitiateBraintreeDeposit(
                                        true,
                                        false,
                                        metadataId
                                    )
                                )
                            }
                        }
                        is WalletMethod.Venmo -> {
                            // Same as the Braintree PayPal path, except that the second argument
                            // of InitiateBraintreeDeposit is true.
                            setDepositButtonState(ButtonState.LOADING)
                            scope.launch {
                                val metadataId = this@DefaultQuickDepositActionHandler.actions.getBraintreeClientMetadataId()
                                    .getOrNull()?.clientMetadataId
                                emitAction(
                                    QuickDepositScreenActions.InitiateBraintreeDeposit(
                                        true,
                                        true,
                                        metadataId
                                    )
                                )
                            }
                        }
                        is WalletMethod.Skrill,
                        is WalletMethod.BankAccount,
                        is WalletMethod.Check,
                        is WalletMethod.CashAtRetail -> {
                            // No special handling needed here
                        }
                    }
                }

                // Track deposit submitted analytics
                selectedDepositType?.let { paymentBrandType ->
                    walletAnalyticDomainActions.trackDepositSubmittedV2(
                        dataRepository.depositAmount.sanitizedAmount,
                        paymentBrandType,
                        dataRepository.selectedPresetIndex,
                        paymentMethod,
                        paymentMethod != null,
                        true,
                        dataRepository.quickDepositMethodId
                    )
                }
            }

            is QuickDepositScreenInputActions.DisableDepositButton -> {
                // Goes through setDepositButtonState, so the sheet becomes dismissable again and
                // the screen is refreshed.
                setDepositButtonState(ButtonState.INACTIVE)
            }

            is EnableDepositButton -> {
                // Same as the case above, but the button is active.
                setDepositButtonState(ButtonState.ACTIVE)
            }

            is GoToFullDepositFlowPressed -> {
                // Leaves the repository untouched; the full flow is only signalled.
                emitAction(QuickDepositScreenActions.GoToFullDepositFlow)
            }

            is OnTrustlyCanceled -> {
                // Emitting OpenTrustly with null closes the Trustly view before the return data is
                // evaluated; OnTrustlyReturn does the same.
                emitAction(QuickDepositScreenActions.OpenTrustly(null))
                scope.launch {
                    // Stays empty on the abandon branch, so initNewTrustlyBankDeposit then emits
                    // an error with an empty message.
                    var abandonReason = ""
                    when {
                        // Because && binds tighter than ||, this reads as (status key present and
                        // equal to "7") or the map is empty. For example, {"status":"7"} and {}
                        // both abandon, while {"status":"2"} takes the message branch.
                        input.returnData.containsKey("status") &&
                                input.returnData["status"] == "7" ||
                                input.returnData.isEmpty()
                        -> {
                            // Reads the provider transaction status if present (null otherwise)
                            // and sends it with the method id to abandonDepositV2.
                            val transactionStatus =
                                input.returnData["payment.paymentProviderTransaction.status"] as String?
                            this@DefaultQuickDepositActionHandler.actions.abandonDepositV2(
                                dataRepository.quickDepositMethodId,
                                transactionStatus,
                                true
                            )
                        }

                        else -> {
                            // Any other return data skips abandonDepositV2 and only shows this
                            // message.
                            abandonReason =
                                "This transaction couldn't be completed. Please check the information you entered or try another method."
                        }
                    }
                    // Runs on both branches: the button is re-enabled, which unlocks the sheet, and
                    // initNewTrustlyBankDeposit clears isPaymentProcessing and cancels socketJob.
                    // In the abandoned case the error text stays empty.
                    setDepositButtonState(ButtonState.ACTIVE)
                    initNewTrustlyBankDeposit(abandonReason)
                }
            }

            is OnTrustlyReturn -> {
                // Wraps the raw return map as a NewTrustly model; completeTrustlyDeposit then
                // locks input through isPaymentProcessing.
                emitAction(QuickDepositScreenActions.OpenTrustly(null))
                completeTrustlyDeposit(
                    TrustlyDepositModel.NewTrustly(input.returnData)
                )
            }

            is PresetSelected -> {
                // Presets are matched by comparing their string id with the index. For example,
                // index 2 selects the preset whose id is "2"; an index with no matching preset
                // changes nothing.
                val preset =
                    configAccess.quickDepositsConfig.presets.find { it.id == input.index.toString() }
                if (preset != null) {
                    // Stores the numeric form of the preset id, or 0 if the id does not parse.
                    dataRepository.selectedPresetIndex = preset.id.toIntOrNull() ?: 0
                    // Looks the preset up again by the stored index. A null or empty amount leaves
                    // depositAmount as it was, but the preset still counts as selected.
                    val configPreset =
                        configAccess.quickDepositsConfig.presets.firstOrNull { it.id == dataRepository.selectedPresetIndex.toString() }
                    configPreset?.amount?.let { amount ->
                        if (amount.isNotEmpty()) {
                            dataRepository.depositAmount = amount
                        }
                    }
                    // Records the preset through the domain actions as well as in the local
                    // repository.
                    this.actions.setLastSelectedPreset(preset)

                    // The Boolean from tryEmit is ignored. Whether an update can be dropped
                    // depends on how updateFlow's buffer is configured.
                    updateFlow.tryEmit(
                        QuickDepositUpdateFlow(
                            type = QuickDepositScreenType.DEPOSIT_SCREEN
                        )
                    )
                }
            }

            is SendBraintreeDeviceData -> {
                // With no device data, no deposit is attempted; the button simply returns to
                // ACTIVE, which undoes the LOADING set when the deposit was pressed.
                if (input.deviceData.isNullOrBlank()) {
                    setDepositButtonState(ButtonState.ACTIVE)
                } else {
                    scope.launch {
                        // A metadata id carried by the input takes priority, and it is fetched
                        // again only when that is null.
                        val metadataId = input.metadataId
                            ?: this@DefaultQuickDepositActionHandler.actions
                                .getBraintreeClientMetadataId()
                                .getOrNull()
                                ?.clientMetadataId

                        // The use case decides which callback runs. The callbacks update the
                        // button, show an error, re-emit InitiateBraintreeDeposit with false as
                        // the first argument, emit FinishDeposit, or run the threshold check in
                        // finishDepositActionIos.
                        initiateBraintreeDepositUseCase(
                            false,
                            input.deviceData,
                            dataRepository.quickDepositMethodId,
                            input.isVenmo,
                            { state -> setDepositButtonState(state) },
                            { message, buttonState -> showError(message, buttonState) },
                            {
                                emitAction(
                                    QuickDepositScreenActions.InitiateBraintreeDeposit(
                                        false,
                                        input.isVenmo,
                                        metadataId
                                    )
                                )
                            },
                            { emitAction(QuickDepositScreenActions.FinishDeposit) },
                            { finishDepositActionIos() },
                            true
                        )
                    }
                }
            }

            is UpdateDepositAmount -> {
                // Formats the typed text, passing the character length of a formatted constant as
                // the second argument.
                dataRepository.depositAmount = input.newAmount.formatToCurrencyInput(
                    2000000.01.formatToCurrency().length
                )
                // -1 marks that no preset is selected once the amount has been typed by hand;
                // PresetSelected sets it back to a preset id.
                dataRepository.selectedPresetIndex = -1

                updateFlow.tryEmit(
                    QuickDepositUpdateFlow(
                        type = QuickDepositScreenType.DEPOSIT_SCREEN,
                    )
                )
            }

            // Only switches to the method selection screen; the selected method and amount are
            // kept.
            UseOtherMethodPressed -> {
                updateFlow.tryEmit(
                    QuickDepositUpdateFlow(
                        type = QuickDepositScreenType.SELECTION_SCREEN,
                    )
                )
            }

            is WebViewEvent -> scope.launch {
                // runCatching swallows both decoding errors and failures inside the use case, so a
                // malformed payload produces no update at all. ignoreUnknownKeys lets payloads
                // with extra fields still decode.
                runCatching {
                    val response = Json { ignoreUnknownKeys = true }
                        .decodeFromString(WebViewResponse.serializer(), input.payload)
                    // selectedDepositType is read at this moment, so it reflects the method
                    // selected when the event arrives.
                    handleWebViewEventUsecase(
                        response,
                        { message, buttonState -> showError(message, buttonState) },
                        { state -> setDepositButtonState(state) },
                        selectedDepositType,
                        dataRepository.quickDepositMethodId,
                        { emitAction(QuickDepositScreenActions.FinishDeposit) },
                        { finishDepositActionIos() },
                        {
                            // This callback only returns the sheet to the deposit screen; the use
                            // case decides when to invoke it.
                            updateFlow.tryEmit(
                                QuickDepositUpdateFlow(
                                    type = QuickDepositScreenType.DEPOSIT_SCREEN
                                )
                            )
                        },
                        true
                    )
                }
            }

            is WebViewRetryPressed -> {
                // Reloads the method lists before returning to the deposit screen, so the retry
                // sees fresh data.
                scope.launch {
                    val paymentMethod =
                        this@DefaultQuickDepositActionHandler.actions.getSavedDepositMethods().firstOrNull { it.id == dataRepository.quickDepositMethodId }
                    when {
                        // If the selected id is not a saved method, all available methods are
                        // reloaded; otherwise only the saved deposit methods are.
                        paymentMethod == null -> this@DefaultQuickDepositActionHandler.actions.loadAvailableMethods()
                        else -> this@DefaultQuickDepositActionHandler.actions.loadSavedDepositMethods(WalletMethodType.DEPOSIT)
                    }
                    // Navigate back to deposit screen
                    updateFlow.tryEmit(
                        QuickDepositUpdateFlow(
                            type = QuickDepositScreenType.DEPOSIT_SCREEN
                        )
                    )
                }
            }

            is DepositMethodSelected -> {
                // Resets the deposit state for the new method first. The id is assigned
                // afterwards, so it holds the new value whatever resetState leaves behind.
                dataRepository.resetState(input.depositMethodId, true, true)

                dataRepository.quickDepositMethodId = input.depositMethodId

                // The update is emitted before analytics, so the screen refreshes even if tracking
                // is slow.
                updateFlow.tryEmit(
                    QuickDepositUpdateFlow(
                        type = QuickDepositScreenType.DEPOSIT_SCREEN
                    )
                )

                // Track quick deposit method selection
                val paymentMethodType =
                    this.actions.getSavedDepositMethods().find { it.id == input.depositMethodId }?.type
                        ?: PaymentMethodType.entries.find { it.id == input.depositMethodId }
                // Uses the same saved-then-enum lookup as selectedDepositType but on the input id;
                // null is tracked when nothing matches.
                walletAnalyticDomainActions.trackDepositMethodSelected(paymentMethodType)
            }

            is ClosePressed -> {
                // Only emits GoBack; no deposit state is cleared here.
                emitAction(QuickDepositScreenActions.GoBack)
            }

            is FinishKYCClicked -> {
                // Either flag sends the user to KYC. Only when both are false does the user go to
                // customer support.
                val action = when {
                    input.regStatus.needsKYC || input.regStatus.needsDocumentVerification -> {
                        QuickDepositScreenActions.GoToKYC
                    }

                    else -> QuickDepositScreenActions.ContactCustomerSupport
                }
                // A single action is emitted for each click, with no repository change.
                emitAction(action)
            }

            is DismissPromo -> {
                // The check makes a repeated dismiss a no-op, so the screen is refreshed only the
                // first time an id is dismissed.
                if (!dataRepository.dismissedPromos.contains(input.id)) {
                    dataRepository.dismissedPromos.add(input.id)
                    updateFlow.tryEmit(
                        QuickDepositUpdateFlow(type = QuickDepositScreenType.DEPOSIT_SCREEN)
                    )
                }
            }

            is PromoClicked -> {
                // The tap is tracked for every PromoClicked, but navigation happens only when the
                // wrapped action is a PromoClicked with a non-null id.
                acquisitionPromoActionHandler.handleAction(AcquisitionPromoClientInput.TrackPromoTapped)
                // Get the clicked promo ID and navigate to details
                (input.action as? AcquisitionPromoClientInput.PromoClicked)?.id?.let { promoId ->
                    updateFlow.tryEmit(
                        QuickDepositUpdateFlow(
                            type = QuickDepositScreenType.PROMO_DETAILS_SCREEN,
                            promoId = promoId
                        )
                    )
                }
            }

            // Shared exit from the promo details screen back to the deposit screen.
            QuickDepositScreenInputActions.GoBackToQuickDeposits -> {
                // Navigate back to the deposit screen
                updateFlow.tryEmit(
                    QuickDepositUpdateFlow(
                        type = QuickDepositScreenType.DEPOSIT_SCREEN
                    )
                )
            }

            // showError's defaults also set the button to ACTIVE and make the sheet dismissable.
            QuickDepositScreenInputActions.OnPromoDetailsLoadingFailed -> {
                // Promotion details loading failed - just show error
                showError("Failed to load promotion details")
            }
        }
    }


    // The button stays LOADING until completeTrustlyDeposit's result sets it again, and
    // disableInput drops other inputs meanwhile.
    private fun depositWithSavedTrustlyBank(paymentOptionId: String) {
        // Uses the amount currently held in the repository as the Trustly deposit amount.
        setDepositButtonState(ButtonState.LOADING)
        completeTrustlyDeposit(
            TrustlyDepositModel.SavedTrustly(dataRepository.depositAmount, paymentOptionId)
        )
    }

    // Returns true when the input must be ignored.
    private fun disableInput(input: QuickDepositScreenInputActions): Boolean {
        // Allow WebView events through even during loading
        if (input is QuickDepositScreenInputActions.WebViewEvent) {
            // Web view events must pass because the card flow reports its result through them
            // while the button is LOADING.
            return false
        }

        // Allow Braintree device data and Trustly callbacks through during loading
        if (input is QuickDepositScreenInputActions.SendBraintreeDeviceData ||
            input is QuickDepositScreenInputActions.OnTrustlyReturn ||
            input is QuickDepositScreenInputActions.OnTrustlyCanceled) {
            // These three inputs are how Braintree and Trustly report back, so blocking them would
            // leave the sheet locked.
            return false
        }

        // For every other input, either a loading button or a running Trustly completion blocks
        // it.
        return dataRepository.buttonState == ButtonState.LOADING || isPaymentProcessing
    }

    // Captures the matching quick deposit method before launching, so every analytics call in this
    // run reports the method selected at call time.
    private fun completeTrustlyDeposit(trustlyDepositModel: TrustlyDepositModel) {
        val paymentMethod = actions.getQuickDepositMethods().firstOrNull { it.id == dataRepository.quickDepositMethodId }
        // Set before the launch, so inputs are blocked even before the coroutine starts.
        isPaymentProcessing = true
        socketJob = scope.launch {
            // The success value carries a status; the failure side receives a nullable status,
            // handled in onFailure below.
            actions.completeTrustlyDeposit(trustlyDepositModel)
                .onSuccess { result ->
                    when (result.status) {
                        // Both statuses reset the button, build a message, track a failed result
                        // and reset the Trustly flow.
                        DepositCompletionDomainStatus.INVALID,
                        DepositCompletionDomainStatus.FAILURE,
                            -> {
                            setDepositButtonState(ButtonState.ACTIVE)
                            // INVALID always uses the fixed text. FAILURE uses the server's
                            // message if there is one, so a FAILURE with a null message falls back
                            // to the generic text.
                            val errorMessage = if (result.status == DepositCompletionDomainStatus.INVALID) {
                                "Sorry, we are unable to process your request at this time. Please choose a different payment method"
                            } else {
                                result.errorMessage ?: "This transaction couldn't be completed. Please check the information you entered or try another method."
                            }
                            walletAnalyticDomainActions.trackDepositResult(
                                result = false,
                                reason = errorMessage,
                                isQuickDeposit = true,
                                depositMethodId = dataRepository.quickDepositMethodId,
                                type = PaymentMethodType.TRUSTLY,
                                savedMethod = paymentMethod,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount
                            )
                            // A VOIDED failure does not restart Trustly. It reloads the available
                            // methods and shows the generic error, and it clears
                            // isPaymentProcessing so that input is taken again.
                            if (errorMessage != RequestDepositFailedReason.VOIDED.reason) {
                                initNewTrustlyBankDeposit(errorMessage)
                            } else {
                                isPaymentProcessing = false
                                actions.loadAvailableMethods()
                                showError()
                            }
                        }

                        // Reopens Trustly with the re-authentication data; when that data is null,
                        // nothing is emitted.
                        DepositCompletionDomainStatus.REAUTH -> {
                            result.reAuthData?.let { reAuthData ->
                                emitAction(QuickDepositScreenActions.OpenTrustly(reAuthData))
                            }
                        }

                        // PENDING is tracked as a success like SUCCESS, and finishDepositUseCase
                        // receives the actual status to tell them apart.
                        DepositCompletionDomainStatus.SUCCESS,
                        DepositCompletionDomainStatus.PENDING,
                            -> {
                            walletAnalyticDomainActions.trackDepositResult(
                                result = true,
                                reason = "",
                                isQuickDeposit = true,
                                depositMethodId = dataRepository.quickDepositMethodId,
                                type = PaymentMethodType.TRUSTLY,
                                savedMethod = paymentMethod,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount
                            )
                            finishDepositUseCase(
                                result.status,
                                { emitAction(QuickDepositScreenActions.FinishDeposit) },
                                { finishDepositActionIos() },
                                true,
                                dataRepository.quickDepositMethodId
                            )
                        }
                        // IDLE changes neither the button nor the processing flag.
                        DepositCompletionDomainStatus.IDLE -> {
                            // Nothing to do
                        }
                    }
                }
                .onFailure { completionStatus ->
                    when (completionStatus) {
                        // A null status and every non-success status share one path. The reason
                        // embeds the status, for example "Trustly deposit failed with status
                        // null", and the flow restarts with the generic message.
                        null,
                        DepositCompletionDomainStatus.IDLE,
                        DepositCompletionDomainStatus.INVALID,
                        DepositCompletionDomainStatus.REAUTH,
                        DepositCompletionDomainStatus.FAILURE,
                            -> {
                            // Set before initNewTrustlyBankDeposit, which does not touch the
                            // button state itself.
                            setDepositButtonState(ButtonState.ACTIVE)
                            walletAnalyticDomainActions.trackDepositResult(
                                result = false,
                                reason = "Trustly deposit failed with status $completionStatus",
                                isQuickDeposit = true,
                                depositMethodId = dataRepository.quickDepositMethodId,
                                type = PaymentMethodType.TRUSTLY,
                                savedMethod = paymentMethod,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount
                            )
                            initNewTrustlyBankDeposit("This transaction couldn't be completed. Please check the information you entered or try another method.")
                        }

                        // A failure that still carries SUCCESS or PENDING is treated as a
                        // completed deposit; the reason text records which status it was.
                        DepositCompletionDomainStatus.SUCCESS,
                        DepositCompletionDomainStatus.PENDING,
                            -> {
                            walletAnalyticDomainActions.trackDepositResult(
                                result = true,
                                reason = "Trustly not settled in time: $completionStatus",
                                isQuickDeposit = true,
                                depositMethodId = dataRepository.quickDepositMethodId,
                                type = PaymentMethodType.TRUSTLY,
                                savedMethod = paymentMethod,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount
                            )
                            finishDepositUseCase(
                                completionStatus,
                                { emitAction(QuickDepositScreenActions.FinishDeposit) },
                                { finishDepositActionIos() },
                                true,
                                dataRepository.quickDepositMethodId
                            )
                        }
                    }
                }
        }
    }

    // Single place that ties the button state to sheet dismissal. LOADING locks the sheet; ACTIVE
    // and INACTIVE unlock it.
    private fun setDepositButtonState(state: ButtonState) {
        dataRepository.buttonState = state
        when (state) {
            ButtonState.LOADING -> dataRepository.canDismissQuickDepositSheet.value = false
            ButtonState.ACTIVE, ButtonState.INACTIVE -> dataRepository.canDismissQuickDepositSheet.value = true
        }
        // Always refreshes the deposit screen, even when the state has not changed.
        updateFlow.tryEmit(
            QuickDepositUpdateFlow(
                type = QuickDepositScreenType.DEPOSIT_SCREEN
            )
        )
    }

    // Unlike setDepositButtonState, this always unlocks the sheet, even when LOADING is passed in.
    // A null message becomes the generic text, which is what the bare showError() call in the
    // VOIDED branch shows.
    private fun showError(
        message: String? = null,
        buttonState: ButtonState = ButtonState.ACTIVE
    ) {
        dataRepository.buttonState = buttonState
        dataRepository.canDismissQuickDepositSheet.value = true
        updateFlow.tryEmit(
            QuickDepositUpdateFlow(
                type = QuickDepositScreenType.DEPOSIT_SCREEN,
                errorInfo = DepositCallbackError(
                    message = message
                        ?: "This transaction couldn't be completed. Please check the information you entered or try another method."
                )
            )
        )
    }

    // Resets the Trustly flow without changing the button state, so callers set the button first.
    // The default empty message still produces an errorInfo object.
    private fun initNewTrustlyBankDeposit(errorMessage: String = "") {
        isPaymentProcessing = false
        // Also runs when called from inside socketJob itself, as the FAILURE and onFailure
        // branches do.
        socketJob?.cancel()
        updateFlow.tryEmit(
            QuickDepositUpdateFlow(
                type = QuickDepositScreenType.DEPOSIT_SCREEN,
                errorInfo = DepositCallbackError(errorMessage)
            )
        )
    }

    // Both results end the deposit; the threshold check only decides whether the post-registration
    // prompt comes with it. Callers ignore the returned Job.
    private fun finishDepositActionIos(): Job = scope.launch {
        val isThresholdRequired =
            postRegistrationDomainActions.checkDepositThresholdRequired()

        if (isThresholdRequired) {
            emitAction(QuickDepositScreenActions.FinishDepositWithThresholdPrompt)
        } else {
            emitAction(QuickDepositScreenActions.FinishDeposit)
        }
    }
}
