/*
 * Names the payment-method icons that a deposit method row can show.
 */
package com.welbezo.shared.depositlimits.model

enum class DepositMethodIcon {
    DEBIT_CARD,
    BANK_TRANSFER,
    APPLE_PAY,
    WIRE_TRANSFER,
    PAYPAL,
    VENMO,
    PAYSAFE_CASH,
    SKRILL,
    CASH_AT_RETAIL,
    TRUSTLY
}
