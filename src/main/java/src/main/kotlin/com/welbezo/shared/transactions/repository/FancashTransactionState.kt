package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

/**
 * Forwards every call unchanged and keeps no state. Instances wrapping the same repository
 * therefore share its list and staged detail.
 */
internal class FancashTransactionState(
    private val repository: FanTransactionsRepository
) : FanTransactionsRepository {

    override fun clearLastEmittedSimpleTransactionItems() {
        repository.clearLastEmittedSimpleTransactionItems()
    }

    override fun getLastEmittedSimpleTransactionItems(): List<FanCashTransactionsViewData> =
        repository.getLastEmittedSimpleTransactionItems()

    override fun getStagedDetailData(): StagedTransactionDetailData? =
        repository.getStagedDetailData()

    override fun setLastEmittedSimpleTransactionItems(items: List<FanCashTransactionsViewData>) {
        repository.setLastEmittedSimpleTransactionItems(items)
    }

    override fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData) {
        repository.setStagedDetailData(stagedTransaction)
    }
}
