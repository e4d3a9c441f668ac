/*
 * Fetches details for a parent transaction id from the data source and maps the outcome to
 * LoadedResult. Successful becomes Loaded with its payload, and Error becomes a LoadedResult.Error
 * with no arguments.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDetailsDomainData

internal class DefaultGetTransactionDetailsUseCase(
    private val dataSource: TransactionsDataSource
) : GetTransactionDetailsUseCase {

    override suspend operator fun invoke(parentId: String): LoadedResult<SimpleTransactionItemDomainData> {
        // Without an else branch, this when relies on Error and Successful being the only
        // TransactionDetailsDomainData cases, so any new case must be mapped here. The error's
        // contents are not passed on.
        return when (val data = dataSource.getTransactionDetails(parentId)) {
            is TransactionDetailsDomainData.Error ->
                LoadedResult.Error()

            is TransactionDetailsDomainData.Successful ->
                LoadedResult.Loaded(data.data)
        }
    }

}
