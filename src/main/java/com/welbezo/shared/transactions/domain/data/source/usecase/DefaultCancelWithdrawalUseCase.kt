/*
 * Asks the data source to cancel a transaction and reduces its DataResult to true on Success and
 * false on Error.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource

class DefaultCancelWithdrawalUseCase(
    private val transactionsDataSource: TransactionsDataSource
): CancelWithdrawalUseCase {
    override suspend operator fun invoke(
        externalId: String,
        gateway: String
    ): Boolean {
        // The when has no else branch, so it compiles only while Success and Error cover every
        // DataResult. Any error detail is dropped.
        return when (transactionsDataSource.cancelTransaction(externalId, gateway)) {
            is DataResult.Success -> true
            is DataResult.Error -> false
        }
    }
}
