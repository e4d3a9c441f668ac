/*
 * Cashout backend contract: calculate takes a list of bet ids and returns a DataResult, and
 * requestCashout submits an amount for one bet selection.
 */
package com.welbezo.shared.cashout.domain.data.source

import com.welbezo.shared.core.DataResult

public interface CashOutDataSource {

    public suspend fun calculate(
        betIds: List<String>,
    ): DataResult<CalculateCashoutResult, Unit>

    public suspend fun requestCashout(
        betId: String,
        selectionId: String,
        cashoutAmount: Double,
    ): ProcessedCashoutResult
}
