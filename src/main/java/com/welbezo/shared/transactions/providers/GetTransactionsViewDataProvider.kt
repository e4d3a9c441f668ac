package com.welbezo.shared.transactions.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import kotlinx.coroutines.flow.Flow

/**
 * As a fun interface, a plain lambda can implement it.
 */
fun interface GetTransactionsViewDataProvider {
    operator fun invoke(): Flow<ViewState<TransactionGroupViewData, Unit>>
}
