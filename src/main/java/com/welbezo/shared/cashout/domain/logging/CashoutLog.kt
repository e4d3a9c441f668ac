/*
 * Models the cashout events that can be logged as subtypes of one sealed class, so a when over
 * them must handle every kind; each event exposes the bet id it concerns.
 */
package com.welbezo.shared.cashout.domain.logging

import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.data.source.ProcessedCashoutResult

sealed class CashoutLog {
    data class Calculate(val item: CalculateCashoutItemResult) : CashoutLog() {
        /**
         * Read from the calculation item when the log is built, so callers pass only the item.
         */
        override val betId: String = item.betId
    }

    data class CashoutSuccess(
        override val betId: String
    ) : CashoutLog()

    data class CashoutFailure(
        val result: ProcessedCashoutResult.FailureResultProcessed,
        override val betId: String,
    ) : CashoutLog()

    data class CashoutRejection(
        val result: ProcessedCashoutResult.RejectionResultProcessed,
        override val betId: String,
    ) : CashoutLog()

    data class CashoutCalled(
        override val betId: String
    ) : CashoutLog()

    /**
     * Every subtype must supply this.
     */
    abstract val betId: String
}
