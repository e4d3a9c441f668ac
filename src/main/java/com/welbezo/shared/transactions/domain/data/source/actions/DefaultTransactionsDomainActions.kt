/*
 * Implements the transactions domain actions as a thin facade. Each method forwards to the data
 * source, one of the use cases or the debug handler, and the only added step is wrapping the
 * filter options in a flow. Paging takes two steps: loadPage sends a request to the data source,
 * and the data source publishes the results on its own update flow instead of returning them here.
 * The pagination toggle and the v2 check share one debug-handler flag, so a value written through
 * one is what the other reads back.
 */
package com.welbezo.shared.transactions.domain.data.source.actions

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.source.config.DebugTransactionHandler
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionHistoryFilterDomainData
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.GetTransactionDetailsUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.GetTransactionHistoryFilterUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.GetTransactionHistoryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DefaultTransactionsDomainActions(
    private val dataSource: TransactionsDataSource,
    private val transactionHistoryUseCase: GetTransactionHistoryUseCase,
    private val transactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val cancelWithdrawalUseCase: CancelWithdrawalUseCase,
    private val transactionHistoryFilterUseCase: GetTransactionHistoryFilterUseCase,
    private val debugTransactionHandler: DebugTransactionHandler,
) : TransactionsDomainActions {

    /**
     * The use case's flow is returned as it is, with a star-projected type, so collectors must
     * check or cast the emitted items themselves.
     */
    override fun getTransactions(
        fundTypes: String,
        isV2: Boolean,
        filters: List<TransactionCategory>?,
        sortDirection: SortDirection?,
    ): Flow<*> = transactionHistoryUseCase(fundTypes, isV2, filters)

    override suspend fun getTransactionDetails(parentId: String): LoadedResult<SimpleTransactionItemDomainData> = transactionDetailsUseCase.invoke(parentId)

    /**
     * The use case runs synchronously when this method is called, not when the flow is collected,
     * so every call runs it again.
     */
    override fun getTransactionHistoryFilterOptions(): Flow<TransactionHistoryFilterDomainData> {
        // The filter options are resolved once and emitted as a single value.
        val data = transactionHistoryFilterUseCase()
        return flowOf(data)
    }

    override fun loadPage(page: Int, filters: List<TransactionCategory>?, sortDirection: SortDirection?) {
        // Returns nothing: the requested page arrives later on the data source's loadPageFlow.
        dataSource.loadPage(page, filters, sortDirection)
    }

    /**
     * The result is the use case's Boolean, not the data source's DataResult.
     */
    override suspend fun cancelTransaction(externalId: String, gateway: String): Boolean = cancelWithdrawalUseCase(externalId, gateway)

    /**
     * Unlike getTransactionDetails, this goes straight to the data source and skips the use cases.
     */
    override suspend fun getWithdrawalSteps(id: String): DecodedDetailedTransactionDomainData = dataSource.getTransactionWithdrawSteps(id)

    override suspend fun getFancashTransactions(cursor: String?): DecodedFancashTransactionDomainData = dataSource.getFancashTransactions(cursor)

    override fun setTransactionHistoryPaginationEnabled(enabled: Boolean) {
        debugTransactionHandler.setDebugTransactionsPaginationEnabled(enabled)
    }

    override fun isTransactionHistoryV2Enabled(): Boolean =
        debugTransactionHandler.isDebugTransactionsPaginationEnabled()
}
