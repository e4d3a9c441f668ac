/*
 * Lists the icons a withdrawal option or refund row can show: payment methods, card brands and
 * retail cash.
 */
package com.welbezo.shared.wallet.withdrawal

enum class WithdrawalItemIcon {
    DEBIT_CARD,
    BANK_TRANSFER,
    APPLE_PAY,
    WIRE_TRANSFER,
    PAYPAL,
    VENMO,
    PAYSAFE_CASH,
    SKRILL,
    DEBIT_CARD_VISA,
    DEBIT_CARD_MASTERCARD,
    DEBIT_CARD_DISCOVER,
    CHECK,
    CASH_AT_RETAIL,
    TRUSTLY
}
