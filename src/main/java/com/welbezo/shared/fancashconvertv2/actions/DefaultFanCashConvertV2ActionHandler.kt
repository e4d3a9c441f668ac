/*
 * Handles user inputs for the FanCash convert screen. It reads the current loaded view data from
 * the shared state flow, asks the provider to compute the next view data, and writes that back as
 * a loaded state. Navigation goes out through emitAction. Continue takes one of two paths chosen
 * by fromBetslip: otherwise the selection is stored and tracked before moving to confirmation,
 * while from the betslip the conversion runs at once in the given coroutine scope.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.core.extensions.centsValue
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.BackPressed
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.ContinuePressed
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.DestinationCurrencyChanged
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.FieldFocused
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.FromFieldChanged
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.GoToEmailVerification
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.GoToKYC
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.GoToSupportChat
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.None
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput.ToFieldChanged
import com.welbezo.shared.fancashconvertv2.providers.FanCashConversionHook
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ViewDataProvider
import com.welbezo.shared.fancashconvertv2.toDomain
import com.welbezo.shared.fancashconvertv2.usecase.ConvertFanCashToRewardUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DefaultFanCashConvertV2ActionHandler(
    override val consumer: (FanCashConvertV2ClientAction) -> Unit,
    private val scope: CoroutineScope,
    private val stateFlow: MutableStateFlow<ViewState<FanCashConvertV2ViewData, Unit>>,
    internal val provider: FanCashConvertV2ViewDataProvider,
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
    private val convertFanCashToRewardUseCase: ConvertFanCashToRewardUseCase,
    internal val fancashHooks: FanCashConversionHook? = null,
    private val fromBetslip: Boolean = false
) : FanCashConvertV2ActionHandler {
    companion object {
        /**
         * Milliseconds between showing the completed state and closing the screen after a betslip
         * conversion succeeds.
         */
        private const val BETSLIP_CONVERSION_SUCCESS_DELAY = 300L
    }

    override fun handleAction(input: FanCashConvertV2ClientInput) {
        // Only a Loaded state yields view data; any other state gives null, and the inputs that
        // need view data then do nothing.
        val currentViewData = stateFlow.value.let { it as? ViewState.Loaded<*> }?.viewData as FanCashConvertV2ViewData?

        when (input) {
            ContinuePressed -> {
                if (currentViewData == null) return
                // When the provider returns no selection, Continue stops here without tracking or
                // navigating.
                val selection = provider.getContinueData(currentViewData) ?: return
                if (fromBetslip) {
                    betslipConversion(currentViewData, selection)
                } else {
                    // The selection is stored before the analytics call and the ContinueToConfirm
                    // action. Amounts are formatted with toCurrencyString(true).
                    fanCashUpdatesDomainActions.setFanCashConversionSelection(selection)
                    fanCashUpdatesDomainActions.addConvertFanCashAnalytics(
                        amount = selection.fromAmount.toCurrencyString(true),
                        conversionAmount = selection.toAmount.toCurrencyString(true),
                        conversionType = selection.destinationCurrency.analyticsValue
                    )
                    emitAction(FanCashConvertV2ClientAction.ContinueToConfirm(selection))
                }
            }

            is FromFieldChanged -> {
                // Non-reactive input has cent fractions truncated and a single decimal digit
                // fixed; reactive input is parsed with both flags off.
                val sanitizedInput = input.newAmount.centsValue(
                    truncateCentFractions = !input.isReactive,
                    fixSingleDigitDecimal = !input.isReactive
                )
                // Each edit replaces the whole state with the provider's recomputed view data.
                currentViewData?.let { updateViewData(provider.changeFromAmount(it, sanitizedInput)) }
            }

            is ToFieldChanged -> {
                // Sanitized the same way as the from field, so reactive updates skip truncation
                // and single-digit decimal fixing.
                val sanitizedInput = input.newAmount.centsValue(
                    truncateCentFractions = !input.isReactive,
                    fixSingleDigitDecimal = !input.isReactive
                )
                currentViewData?.let { updateViewData(provider.changeToAmount(it, sanitizedInput)) }
            }

            is DestinationCurrencyChanged -> {
                currentViewData?.let {
                    // The analytics balance is the from field's displayed balance text, sanitized
                    // back to an amount. Tracking happens before the currency change is applied.
                    val originalAmount = currentViewData.fromField.balance.text.text
                    fanCashUpdatesDomainActions.trackConvertFanCashBonusSelected(
                        fancashBalance = originalAmount.getSanitizedAmount(),
                        conversionType = input.newCurrency.toDomain().analyticsValue
                    )
                    updateViewData(provider.changeDestinationCurrency(currentViewData, input.newCurrency))
                }
            }

            is FieldFocused -> {
                // Focus only records analytics and leaves the view state unchanged.
                val field = input.field.id
                fanCashUpdatesDomainActions.trackConvertFancashFieldFocused(input.amount, field, input.error)
            }

            GoToKYC -> emitAction(FanCashConvertV2ClientAction.GoToKYC)
            GoToEmailVerification -> emitAction(FanCashConvertV2ClientAction.GoToEmailVerification)

            BackPressed -> {
                // Clears any selection stored by an earlier Continue, so it does not remain after
                // the screen closes.
                fanCashUpdatesDomainActions.clearFanCashConversionSelection()
                emitAction(FanCashConvertV2ClientAction.CloseScreen)
            }

            GoToSupportChat -> emitAction(FanCashConvertV2ClientAction.GoToSupportChat)

            // No-op input.
            None -> {}
        }
    }

    /**
     * Shows the loading state first, then runs the conversion in the handler's scope. The loading
     * snapshot is kept so that success builds on it and failure can restore the pre-loading data.
     */
    private fun betslipConversion(currentData: FanCashConvertV2ViewData, selection: FanCashConversionSelection) {
        val viewDataWithLoadingButton = provider.setLoading(currentData)
        updateViewData(viewDataWithLoadingButton)

        scope.launch {
            val result = convertFanCashToRewardUseCase.invoke(selection)
            result.onSuccess {
                // The hook is optional; when it is set, it gets the from and to amounts of the
                // selection once the conversion succeeds.
                fancashHooks?.conversionCompleted(
                    fromFancashAmount = selection.fromAmount,
                    toBonusBetAmount = selection.toAmount
                )

                // Builds the complete state from the loading snapshot, not from whatever the state
                // flow holds at this moment.
                updateViewData(provider.setConvertComplete(viewDataWithLoadingButton))

                // Suspends so that the completed state stays visible briefly before the screen
                // closes.
                delay(BETSLIP_CONVERSION_SUCCESS_DELAY)
                emitAction(FanCashConvertV2ClientAction.CloseScreen)
            }.onFailure {
                // On failure, the view returns to the data from before loading, the provider's
                // betslip loading is reset, and the result screen is requested.
                updateViewData(currentData)
                provider.resetBetslipLoading()
                emitAction(FanCashConvertV2ClientAction.GoToResultScreen)
            }
        }
    }

    private fun updateViewData(data: FanCashConvertV2ViewData) {
        // Every update wraps the data as a loaded state, so any other state held in the flow is
        // replaced.
        stateFlow.value = data.toLoadedViewState()
    }
}
