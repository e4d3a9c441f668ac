/*
 * Declares a single-method suspending contract that returns a FanCash transaction screen state;
 * the cursor parameter may be null.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData

fun interface GetFancashTransactionsViewDataProvider {
    suspend operator fun invoke(cursor: String?): ViewState<FanCashTransactionScreenData, Unit>
}
