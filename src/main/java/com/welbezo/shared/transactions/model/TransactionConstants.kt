/*
 * Holds the fixed display strings for transaction types and the lifetime win summary as
 * compile-time constants, so other code can compare or show them by value.
 */
package com.welbezo.shared.transactions.model

object TransactionConstants {
    /**
     * These are user-facing labels with mixed capitalisation, so any comparison against them must
     * match exactly, case included.
     */
    const val DEPOSIT = "Deposit"
    const val WAGER = "Wager"
    const val WITHDRAWAL = "Withdrawal"
    const val REFUND = "Refund"
    const val REFUND_FAILED = "Refund failed"
    const val CASINO_RESULT = "Casino result"
    const val SPORTSBOOK_SETTLEMENT = "Sportsbook settlement"
    const val MANUAL_CREDIT = "Manual credit"

    const val CASINO_CREDIT_EXPIRED = "Casino Credit expired"
    const val CASINO_CREDIT_AWARDED = "Casino Credit earned"
    const val CASINO_CREDIT_CANCELLED = "Casino Credit cancelled"

    const val CASINO_WAGER = "Casino wager"
    const val SPORTSBOOK_WAGER = "Sportsbook wager"
    const val STATE_DEBT_OFFSET = "State Debt offset"
    const val LIFETIME_WIN_AMOUNT = "Lifetime win amount"
    const val CASH_AT_CAGE_DEPOSIT = "Deposit at Sample Venue"
    const val CASH_AT_CAGE_WITHDRAWAL = "Withdrawal at Sample Venue"

    // Templates with <total-win> and <total-wager> placeholders for the lifetime win amount value.
    val LIFETIME_WIN_AMOUNT_VALUE_HTML = "<b><span style=\"color: #FFFFFF;\"><total-win></span></b><span style=\"color: #BFFFFFFF;\"> of <total-wager></span>"
    /**
     * Carries the same two placeholders as the HTML template above, written as markdown with
     * inline colour annotations, so both templates must be filled the same way.
     */
    val LIFETIME_WIN_AMOUNT_MD = "^[**<total-win>**](color: '#FFFFFF') ^[of <total-wager>](color: '#BFFFFFFF')"
}
