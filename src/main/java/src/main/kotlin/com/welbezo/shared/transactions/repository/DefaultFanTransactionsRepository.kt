package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

/**
 * Plain in-memory holder with no locking. The staged detail stays null until first set, and
 * nothing in this class clears it.
 */
internal class DefaultFanTransactionsRepository : FanTransactionsRepository {
    private var stagedDetailData: StagedTransactionDetailData? = null

    /**
     * Starts empty, so a read before any set gives an empty list, not null.
     */
    private var lastEmittedItems: List<FanCashTransactionsViewData> = emptyList()
    override fun clearLastEmittedSimpleTransactionItems() {
        lastEmittedItems = emptyList()
    }

    override fun getLastEmittedSimpleTransactionItems(): List<FanCashTransactionsViewData> =
        lastEmittedItems

    override fun getStagedDetailData(): StagedTransactionDetailData? = stagedDetailData

    override fun setLastEmittedSimpleTransactionItems(items: List<FanCashTransactionsViewData>) {
        lastEmittedItems = items
    }

    override fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData) {
        stagedDetailData = stagedTransaction
    }
}
