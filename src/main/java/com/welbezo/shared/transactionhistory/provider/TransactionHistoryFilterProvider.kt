package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the filter sheet's view state as a flow.
 */
interface TransactionHistoryFilterProvider {
    suspend operator fun invoke(): Flow<ViewState<TransactionHistoryFilterViewData, Unit>>
}
