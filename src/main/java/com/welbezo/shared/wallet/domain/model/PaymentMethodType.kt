/*
 * Enumerates payment method kinds; each carries a string id and a singleAdd flag that defaults to
 * false and is true only for VENMO, PAYPAL, SKRILL and PAPERCHECK. Without SerialName annotations,
 * kotlinx serialization encodes these constants by their names, not by the id field.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethodType(val id: String, val singleAdd: Boolean = false) {
    DEBIT("debit_id"),
    BANK_TRANSFER(id = "bank_id"),
    WIRE_TRANSFER(id = "wire_transfer_id"),
    VENMO("venmo_id", singleAdd = true),
    PAYPAL("paypal_id", singleAdd = true),
    PAYSAFE("paysafe_id"),
    APPLE_PAY("apple_pay_id"),
    SKRILL("skrill_id", singleAdd = true),
    PAPERCHECK("check", singleAdd = true),
    CASH_AT_RETAIL("cash_rsb"),
    TRUSTLY("trustly_id"),
    SAVED(""),
    UNKNOWN(""),
}
