/*
 * Works like DestinationCurrencyChangedCallback: a chosen currency becomes a
 * DestinationCurrencyChanged input that is handed to the caller's onInput sink.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput

class DestinationCurrencyChangedHandler(
    private val onInput: (FanCashConvertV2ClientInput) -> Unit,
) : (FanCashConvertCurrency) -> Unit {
    override fun invoke(currency: FanCashConvertCurrency) {
        onInput(FanCashConvertV2ClientInput.DestinationCurrencyChanged(currency))
    }
}
