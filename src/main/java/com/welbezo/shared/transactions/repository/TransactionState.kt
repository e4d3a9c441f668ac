/*
 * Wraps another TransactionsRepository and forwards each property read, property write and method
 * call to it, adding no behaviour of its own. It keeps no state beyond the wrapped reference, so
 * lists, pages, filters and staged detail data all live in the wrapped repository. Any two holders
 * of wrappers around the same repository therefore see and change the same data. Callers need to
 * follow whatever call order the wrapped repository expects, because this class neither checks nor
 * reorders calls.
 */
package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.TransactionFundType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TransactionState(private val repository: TransactionsRepository) : TransactionsRepository {
    /**
     * Custom getters re-read the wrapped repository on every access instead of copying its value
     * once at construction, so a flow the repository replaces later is still the one callers
     * receive.
     */
    override val transactions get() = repository.transactions
    override val userSelectedSortDirection get() = repository.userSelectedSortDirection
    override val appliedSortDirection get() = repository.appliedSortDirection
    override val userSelectedFilters get() = repository.userSelectedFilters
    override val appliedFilters get() = repository.appliedFilters
    /**
     * Reads and writes both go straight through, so a list stored here is the same one other users
     * of the wrapped repository read back.
     */
    override var lastEmittedSimpleTransactionItems: List<SimpleTransactionItemViewData>
        get() = repository.lastEmittedSimpleTransactionItems
        set(items) {
            repository.lastEmittedSimpleTransactionItems = items
        }
    /**
     * Writing the fund type here changes the wrapped repository's value, and any logic there that
     * depends on it sees the change.
     */
    override var transactionsFundType: TransactionFundType
        get() = repository.transactionsFundType
        set(fundType) {
            repository.transactionsFundType = fundType
        }
    /**
     * Nullable, so callers must handle the case where no staged detail data has been set yet.
     */
    override val stagedDetailData: StagedTransactionDetailData?
        get() = repository.stagedDetailData

    override fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData) = repository.setStagedDetailData(stagedTransaction)

    override fun transactionsDetailFlow(transactionId: String): Flow<LoadedResult<SimpleTransactionItemDomainData>> = repository.transactionsDetailFlow(transactionId)
    /**
     * The function and the flow property share a name, which Kotlin allows; the function returns a
     * plain SortDirection and the property returns a Flow.
     */
    override fun appliedSortDirection(): SortDirection = repository.appliedSortDirection()

    override fun fetchedPages(): Set<Int> = repository.fetchedPages()

    override fun addPage(nextPage: Int) = repository.addPage(nextPage)

    override fun loadNextPage(page: Int) = repository.loadNextPage(page)
    override fun loadFilterAndSortData() = repository.loadFilterAndSortData()
    override fun selectSortDirection(sortDirection: SortDirection) = repository.selectSortDirection(sortDirection)
    override fun selectFilter(filter: TransactionCategory, isSelected: Boolean) = repository.selectFilter(filter, isSelected)
    override fun applyFilters() = repository.applyFilters()
    override fun filterTapped() = repository.filterTapped()
    override fun clearUserSelectedFilters() = repository.clearUserSelectedFilters()
    override fun onFilterBottomSheetClosed() = repository.onFilterBottomSheetClosed()

    override fun clearTransactions() = repository.clearTransactions()
    override fun clearFilters() = repository.clearFilters()
    override fun clearLastEmittedSimpleTransactionItems() = repository.clearLastEmittedSimpleTransactionItems()
    override fun clearDetailedTransaction() = repository.clearDetailedTransaction()

    override fun setCancelTransactionStatus(canCancelTransaction: Boolean, externalId: String) = repository.setCancelTransactionStatus(canCancelTransaction, externalId)
    /**
     * The caller's CoroutineScope is passed on unchanged, so the caller chooses the scope any
     * loading work runs in, not this wrapper.
     */
    override fun loadDetailedTransaction(transactionId: String, scope: CoroutineScope) = repository.loadDetailedTransaction(transactionId, scope)

}
