/*
 * Fixed display strings for the FanCash activity screen.
 */
package com.welbezo.shared.transactions.model

object FanCashActivityConstants {
    const val TITLE = "FanCash activity"
    const val BALANCE_LABEL = "FanCash balance"
    const val BALANCE_ERROR = "$-.--"
    /**
     * Format template: %d takes an integer argument when passed to String.format.
     */
    const val FANCASH_EXPIRATION_TITLE = "of your FanCash is expiring %d"
    const val FANCASH_EXPIRATION_SUBTITLE = "this amount will be used first"
    const val TRANSACTIONS_TITLE = "Transactions"
    const val NO_TRANSACTIONS_FOUND = "No transactions found"
}
