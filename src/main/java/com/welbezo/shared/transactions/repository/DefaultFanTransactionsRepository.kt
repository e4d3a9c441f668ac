/*
 * Holds fan cash transaction state in memory: the staged detail record, changed only through
 * setStagedDetailData, and the last emitted list, which the clear method resets to empty.
 */
package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

internal class DefaultFanTransactionsRepository : FanTransactionsRepository {
    override var stagedDetailData: StagedTransactionDetailData? = null
        private set

    /**
     * The only storage behind lastEmittedSimpleTransactionItems, so clearing it also clears what
     * that property returns.
     */
    private var lastEmittedItems: List<FanCashTransactionsViewData> = emptyList()
    override fun clearLastEmittedSimpleTransactionItems() {
        lastEmittedItems = emptyList()
    }

    override var lastEmittedSimpleTransactionItems: List<FanCashTransactionsViewData>
        get() = lastEmittedItems
        set(items) {
            lastEmittedItems = items
        }

    override fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData) {
        stagedDetailData = stagedTransaction
    }
}
