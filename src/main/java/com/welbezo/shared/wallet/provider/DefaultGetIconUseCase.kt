/*
 * Maps a payment method type, together with a Trustly flag and a debit card brand, to the icon
 * shown for a withdrawal item. A single when expression picks the icon, and null or unlisted types
 * fall back to the generic debit card icon.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.domain.model.DebitCardType
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon

class DefaultGetIconUseCase : GetIconUseCase {
    override fun invoke(type: PaymentMethodType?, trustlyDefault: Boolean?, debitCardType: DebitCardType?): WithdrawalItemIcon =
        when (type) {
            PaymentMethodType.BANK_TRANSFER -> WithdrawalItemIcon.BANK_TRANSFER
            // The flag is nullable, so comparing it to true treats null the same as false; for
            // example, TRUSTLY with a null flag gives the BANK_TRANSFER icon.
            PaymentMethodType.TRUSTLY -> when (trustlyDefault == true) {
                true -> WithdrawalItemIcon.TRUSTLY
                false -> WithdrawalItemIcon.BANK_TRANSFER
            }
            PaymentMethodType.WIRE_TRANSFER -> WithdrawalItemIcon.WIRE_TRANSFER
            PaymentMethodType.VENMO -> WithdrawalItemIcon.VENMO
            PaymentMethodType.PAYPAL -> WithdrawalItemIcon.PAYPAL
            PaymentMethodType.APPLE_PAY -> WithdrawalItemIcon.APPLE_PAY
            PaymentMethodType.PAYSAFE -> WithdrawalItemIcon.PAYSAFE_CASH
            PaymentMethodType.SKRILL -> WithdrawalItemIcon.SKRILL
            PaymentMethodType.PAPERCHECK -> WithdrawalItemIcon.CHECK
            PaymentMethodType.CASH_AT_RETAIL -> WithdrawalItemIcon.CASH_AT_RETAIL
            PaymentMethodType.DEBIT -> {
                // Only VISA, MASTERCARD and DISCOVER have brand icons; a null or any other card
                // brand gets the generic DEBIT_CARD icon, the same one the outer fallback returns.
                when (debitCardType) {
                    DebitCardType.VISA -> WithdrawalItemIcon.DEBIT_CARD_VISA
                    DebitCardType.MASTERCARD -> WithdrawalItemIcon.DEBIT_CARD_MASTERCARD
                    DebitCardType.DISCOVER -> WithdrawalItemIcon.DEBIT_CARD_DISCOVER
                    else -> WithdrawalItemIcon.DEBIT_CARD
                }
            }
            else -> WithdrawalItemIcon.DEBIT_CARD
        }
}
