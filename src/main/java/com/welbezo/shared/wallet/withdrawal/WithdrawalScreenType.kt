/*
 * Enumerates four withdrawal screen states, from method selection to paper-check review.
 */
package com.welbezo.shared.wallet.withdrawal

enum class WithdrawalScreenType {
    PAYMENT_METHOD_SELECTION,
    AMOUNT_ENTRY,
    CASH_AT_RETAIL_SPORTSBOOK,
    PAPER_CHECK_REVIEW
}
