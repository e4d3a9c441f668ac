/*
 * Records the fund type chosen for the transactions screen by writing it into the shared
 * TransactionState; navigateToTransactions performs no navigation itself, only that assignment.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.transactions.repository.TransactionState
import org.koin.core.component.KoinComponent

class TransactionsService(
    private val transactionState: TransactionState
) : KoinComponent {
    fun navigateToTransactions(fundType: TransactionFundType) {
        transactionState.transactionsFundType = fundType
    }

    internal companion object: CoreInteractorProvider<TransactionsService>(TransactionsService::class)
}
