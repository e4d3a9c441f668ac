/*
 * Defines every user input the deposit method selection screen can emit as one sealed set of
 * actions. Most actions identify a method or promo by a String id, while a few carry a payment
 * type, KYC status or promo input instead.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * Because the class is sealed, a when over these actions can be exhaustive without an else branch,
 * so adding a subtype forces each such when to handle it.
 */
sealed class DepositMethodSelectionInputAction {
    data class DepositMethodItemSelected(val id: String) : DepositMethodSelectionInputAction()

    data class RemoveDepositMethod(val id: String) : DepositMethodSelectionInputAction()

    data class RestrictedDepositMethodClicked(val id: String) : DepositMethodSelectionInputAction()

    data class ConfirmDepositMethodRemoval(val id: String) : DepositMethodSelectionInputAction()

    /**
     * These data objects carry no payload, so each is one shared instance with generated equals
     * and toString.
     */
    data object CloseBottomSheetClicked : DepositMethodSelectionInputAction()
    data object None : DepositMethodSelectionInputAction()
    data object ClosePressed : DepositMethodSelectionInputAction()

    /**
     * Identifies the method by its PaymentMethodType rather than by the String id the item actions
     * use.
     */
    data class DisabledPaymentMethodClicked(val type: PaymentMethodType) :
        DepositMethodSelectionInputAction()

    data class FinishKYCClicked(val regStatus: KycRegStatus) : DepositMethodSelectionInputAction()

    data class DismissPromo(val id: String) : DepositMethodSelectionInputAction()

    /**
     * Wraps a promotion client input as its single field.
     */
    data class PromoClicked(
        val action: AcquisitionPromoClientInput
    ) : DepositMethodSelectionInputAction()
}
