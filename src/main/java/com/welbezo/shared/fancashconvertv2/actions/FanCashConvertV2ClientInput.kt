/*
 * Models the user events fed into the conversion screen: button presses, edits to either amount
 * field, a new destination currency, field focus, and navigation requests, with None as a no-op.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency
import com.welbezo.shared.fancashconvertv2.FanCashConvertFieldId

sealed class FanCashConvertV2ClientInput {
    data object ContinuePressed : FanCashConvertV2ClientInput()
    data object BackPressed : FanCashConvertV2ClientInput()
    /**
     * Amounts arrive as raw strings, so whatever handles this input must parse and validate them
     * itself.
     */
    data class FromFieldChanged(val newAmount: String, val isReactive: Boolean = true) : FanCashConvertV2ClientInput()
    data class ToFieldChanged(val newAmount: String, val isReactive: Boolean = true) : FanCashConvertV2ClientInput()
    data class DestinationCurrencyChanged(val newCurrency: FanCashConvertCurrency) : FanCashConvertV2ClientInput()
    /**
     * The error defaults to null, so a focus event carries a message only when the sender supplies
     * one.
     */
    data class FieldFocused(val field: FanCashConvertFieldId, val amount: String, val error: String? = null) : FanCashConvertV2ClientInput()
    data object GoToKYC : FanCashConvertV2ClientInput()
    data object GoToEmailVerification : FanCashConvertV2ClientInput()
    data object GoToSupportChat : FanCashConvertV2ClientInput()
    data object None : FanCashConvertV2ClientInput()
}
