/*
 * Handles user input on the conversion result screen. Every input, None included, first clears the
 * stored conversion result and then maps to a client action. Back and Close emit their actions
 * without analytics. Retry, Exit and GoTo each record the tap from the input's analytic data.
 * Retry also refreshes the conversion types, while Exit and GoTo both navigate to the input's
 * path.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions

class DefaultFanCashConvertV2ResultActionHandler(
    override val consumer: (FanCashConvertV2ResultClientAction) -> Unit,
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions
) :
    FanCashConvertV2ResultActionHandler {
    override fun handleAction(input: FanCashConvertV2ResultClientInput) {
        // Placed before the when, so the result is cleared for every input, even None, and before
        // any action is emitted.
        fanCashUpdatesDomainActions.clearFanCashConversionResult()
        when (input) {
            FanCashConvertV2ResultClientInput.BackPressed -> emitAction(FanCashConvertV2ResultClientAction.GoBack)
            FanCashConvertV2ResultClientInput.CloseClicked -> emitAction(FanCashConvertV2ResultClientAction.Close)
            is FanCashConvertV2ResultClientInput.RetryClicked -> {
                trackButtonTapped(input.analyticData)
                // Conversion types are refreshed before Retry is emitted, so the refresh request
                // goes out before the consumer handles the retry.
                fanCashUpdatesDomainActions.refreshConversionTypes()
                emitAction(FanCashConvertV2ResultClientAction.Retry)
            }

            is FanCashConvertV2ResultClientInput.ExitClicked -> {
                trackButtonTapped(input.analyticData)
                emitAction(FanCashConvertV2ResultClientAction.Navigate(input.navigationPath))
            }

            is FanCashConvertV2ResultClientInput.GoToClicked -> {
                trackButtonTapped(input.analyticData)
                emitAction(FanCashConvertV2ResultClientAction.Navigate(input.navigationPath))
            }

            FanCashConvertV2ResultClientInput.None -> Unit
        }
    }

    /**
     * Passes the five analytic fields through unchanged; unlike the confirmation handler, it does
     * no currency formatting here.
     */
    private fun trackButtonTapped(
        analyticData: FanCashConvertV2ResultClientInput.AnalyticData
    ) {
        fanCashUpdatesDomainActions.trackFanCashConversionButtonTapped(
            fancashAmount = analyticData.fancashAmount,
            conversionAmount = analyticData.conversionAmount,
            conversionType = analyticData.conversionType,
            conversionResult = analyticData.conversionResult,
            buttonText = analyticData.buttonText,
        )
    }
}
