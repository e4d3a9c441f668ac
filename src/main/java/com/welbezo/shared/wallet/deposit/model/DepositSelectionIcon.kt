/*
 * Lists the icon choices for a deposit selection as plain enum constants with no extra data.
 */
package com.welbezo.shared.wallet.deposit.model

enum class DepositSelectionIcon {
    DEBIT_CARD,
    BANK_TRANSFER,
    TRUSTLY,
    APPLE_PAY,
    WIRE_TRANSFER,
    PAYPAL,
    VENMO,
    PAYSAFE_CASH,
    SKRILL,
    /**
     * Card networks get their own entries alongside the generic DEBIT_CARD.
     */
    DEBIT_CARD_VISA,
    DEBIT_CARD_MASTERCARD,
    DEBIT_CARD_DISCOVER,
    CASH_AT_RETAIL
}
