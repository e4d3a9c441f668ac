/*
 * Contract for fan cash transaction state: a last emitted list that can be read, replaced or
 * cleared, and a staged detail record changed only through setStagedDetailData.
 */
package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

interface FanTransactionsRepository {
    fun clearLastEmittedSimpleTransactionItems()
    var lastEmittedSimpleTransactionItems: List<FanCashTransactionsViewData>
    val stagedDetailData: StagedTransactionDetailData?
    fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData)
}
