/*
 * Twelve filter categories for PaymentsAccountHistoryRequest; serialization uses the constant
 * names, so renaming one changes its wire value.
 */
package com.welbezo.shared.api.pay.model.transactions

enum class TransactionCategory {
    SPORTSBOOK,
    CASINO,
    CASINO_CREDIT,
    BONUS,
    WITHDRAWAL,
    DEPOSIT,
    FANCASH,
    MANUAL_CORRECTION,
    REFUND,
    REFUND_DEPOSIT,
    RETAIL,
    OTHER
}
