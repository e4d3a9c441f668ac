package com.welbezo.shared.cards.generator.mybets

/**
 * States of the fan cash earnings for a bet on the my bets screen.
 */
sealed class MyBetsFanCashEarningsResult {
    data object NotApplicable : MyBetsFanCashEarningsResult() {
        override fun toString() = "NotApplicable"
    }

    data object Loading : MyBetsFanCashEarningsResult() {
        override fun toString() = "Loading"
    }

    /**
     * Only this state carries an amount. It is a Double, and nothing here checks its range.
     */
    data class Available(
        val amount: Double
    ) : MyBetsFanCashEarningsResult()

    data object NotAvailable : MyBetsFanCashEarningsResult() {
        override fun toString() = "NotAvailable"
    }
}
