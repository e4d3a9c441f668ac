package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.PaymentMethodCode
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * With ignoreCase, "CARD_1".removePrefix("card_", true) gives "1"; the rest keeps its own casing,
 * and a missing prefix returns the input.
 */
internal fun String.removePrefix(prefix: CharSequence, ignoreCase: Boolean = false): String {
  return if (startsWith(prefix, ignoreCase)) {
    substring(prefix.length)
  } else {
    this
  }
}

/**
 * This when has no else, so a new PaymentMethodCode entry stops compilation until it is mapped
 * here.
 */
internal fun PaymentMethodCode.toPaymentMethodType(): PaymentMethodType {
  return when(this) {
    PaymentMethodCode.CARD -> PaymentMethodType.DEBIT
    PaymentMethodCode.PAYPAL -> PaymentMethodType.PAYPAL
    PaymentMethodCode.WIRETRANSFER -> PaymentMethodType.WIRE_TRANSFER
    PaymentMethodCode.PAYSAFECASH -> PaymentMethodType.PAYSAFE
    PaymentMethodCode.APPLEPAY -> PaymentMethodType.APPLE_PAY
    PaymentMethodCode.CASHATCAGE -> PaymentMethodType.CASH_AT_RETAIL
    PaymentMethodCode.MAZOOMA -> PaymentMethodType.BANK_TRANSFER
    PaymentMethodCode.PAPERCHECK -> PaymentMethodType.PAPERCHECK
    PaymentMethodCode.SKRILL -> PaymentMethodType.SKRILL
    PaymentMethodCode.TRUSTLY -> PaymentMethodType.TRUSTLY
    PaymentMethodCode.VENMO -> PaymentMethodType.VENMO
    PaymentMethodCode.UNKNOWN -> PaymentMethodType.UNKNOWN
  }
}
