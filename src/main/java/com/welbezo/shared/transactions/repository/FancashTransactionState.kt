/*
 * Passes every member of the fan transactions contract to a wrapped repository and keeps no state
 * of its own. Reads see whatever the wrapped instance holds, and writes land there.
 */
package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

/**
 * Two instances wrapping the same repository share one list and one staged record, because nothing
 * is cached here.
 */
class FancashTransactionState(
    private val repository: FanTransactionsRepository
) : FanTransactionsRepository {

    override fun clearLastEmittedSimpleTransactionItems() {
        repository.clearLastEmittedSimpleTransactionItems()
    }

    override var lastEmittedSimpleTransactionItems: List<FanCashTransactionsViewData>
        get() = repository.lastEmittedSimpleTransactionItems
        set(items) {
            repository.lastEmittedSimpleTransactionItems = items
        }

    override val stagedDetailData: StagedTransactionDetailData?
        get() = repository.stagedDetailData

    override fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData) {
        repository.setStagedDetailData(stagedTransaction)
    }
}
