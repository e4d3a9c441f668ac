/*
 * Defines the closed set of inputs the deposit amount screen can send: navigation, deposit-button
 * state, amount and preset edits, the save-card toggle, Trustly, web-view and Braintree payment
 * callbacks, and promo clicks. Because the class is sealed, a `when` over it can be exhaustive, so
 * adding a subclass makes every exhaustive `when` fail to compile until it handles the new case.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.wallet.deposit.model.BraintreeResponse

sealed class DepositAmountScreenInputActions {
    data object GoBack : DepositAmountScreenInputActions()

    data object EnableDepositButton : DepositAmountScreenInputActions()

    data object DisableDepositButton : DepositAmountScreenInputActions()

    /**
     * The amount arrives as raw text; nothing here parses or validates it.
     */
    data class UpdateDepositAmount(val newAmount: String) : DepositAmountScreenInputActions()

    data class SaveCardCheckboxToggled(val checked: Boolean) : DepositAmountScreenInputActions()

    data object DepositButtonPressed : DepositAmountScreenInputActions()

    /**
     * No range check is made here; the index is only meaningful against whatever preset list the
     * receiver holds.
     */
    data class PresetSelected(val index: Int) : DepositAmountScreenInputActions()

    data class OnTrustlyReturn(val returnData: Map<String, String>) :
        DepositAmountScreenInputActions()

    data class OnTrustlyCanceled(val returnData: Map<String, String>) :
        DepositAmountScreenInputActions()

    data class OnTrustlyBankSelected(val paymentProviderId: String) :
        DepositAmountScreenInputActions()

    data object AbandonDeposit : DepositAmountScreenInputActions()

    data object WebViewRetryPressed : DepositAmountScreenInputActions()

    data class FinishWebViewDeposit(val status: String) : DepositAmountScreenInputActions()

    data class WebViewEvent(val payload: String) : DepositAmountScreenInputActions()

    /**
     * Both ids are nullable, so handlers must cope with missing device data or metadata.
     */
    data class SendBraintreeDeviceData(
        val deviceData: String?,
        val isVenmo: Boolean,
        val metadataId: String?,
    ) : DepositAmountScreenInputActions()

    data class FinishBraintreeDeposit(
        val response: BraintreeResponse,
        val isVenmo: Boolean,
    ) : DepositAmountScreenInputActions()

    data class PromoClicked(val action: AcquisitionPromoClientInput) :
        DepositAmountScreenInputActions()

    data class DismissPromo(val id: String) : DepositAmountScreenInputActions()
}
