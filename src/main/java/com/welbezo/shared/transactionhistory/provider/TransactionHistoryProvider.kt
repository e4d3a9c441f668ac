/*
 * Exposes transaction history view data as a flow of ViewState values whose second type argument
 * is Unit; unlike the filter provider, invoking it does not suspend.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactionhistory.model.TransactionHistoryV3ViewData
import kotlinx.coroutines.flow.Flow

interface TransactionHistoryProvider {
    operator fun invoke(): Flow<ViewState<TransactionHistoryV3ViewData, Unit>>
}
