package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

/**
 * Holds the last emitted fan cash list and one staged detail, which reads null until set.
 */
interface FanTransactionsRepository {
    fun clearLastEmittedSimpleTransactionItems()
    fun getLastEmittedSimpleTransactionItems(): List<FanCashTransactionsViewData>
    fun getStagedDetailData(): StagedTransactionDetailData?
    fun setLastEmittedSimpleTransactionItems(items: List<FanCashTransactionsViewData>)
    fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData)
}
