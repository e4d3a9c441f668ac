/*
 * Defines the contract for transaction list state: a paged list of transactions, sort and filter
 * choices, and data for a single detailed transaction. Sort direction and filters each come as two
 * flows, one user-selected and one applied, so pending choices are kept apart from active ones.
 * Alongside the flows sit mutable view-side values, methods that change the selections, and clear
 * methods that reset each area.
 */
package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.TransactionFundType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface TransactionsRepository {
    /**
     * Results arrive wrapped in LoadedResult rather than as bare data.
     */
    val transactions: Flow<LoadedResult<TransactionDomainData>>
    val userSelectedSortDirection: Flow<SortDirection>
    val appliedSortDirection: Flow<SortDirection>
    val userSelectedFilters: Flow<Set<TransactionCategory>>
    val appliedFilters: Flow<Set<TransactionCategory>>
    fun transactionsDetailFlow(transactionId: String): Flow<LoadedResult<SimpleTransactionItemDomainData>>
    fun appliedSortDirection(): SortDirection

    var lastEmittedSimpleTransactionItems: List<SimpleTransactionItemViewData>
    var transactionsFundType: TransactionFundType
    val stagedDetailData: StagedTransactionDetailData?
    fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData)

    /**
     * Returned as a Set, so one page number appears at most once.
     */
    fun fetchedPages(): Set<Int>
    fun addPage(nextPage: Int)

    fun loadNextPage(page: Int)
    fun loadFilterAndSortData()
    fun selectSortDirection(sortDirection: SortDirection)
    /**
     * Both selecting and deselecting a category go through this one method, chosen by isSelected.
     */
    fun selectFilter(filter: TransactionCategory, isSelected: Boolean)
    fun applyFilters()
    fun filterTapped()
    fun clearUserSelectedFilters()
    fun onFilterBottomSheetClosed()

    fun clearTransactions()
    fun clearFilters()
    fun clearLastEmittedSimpleTransactionItems()
    fun clearDetailedTransaction()

    fun setCancelTransactionStatus(canCancelTransaction: Boolean, externalId: String)
    /**
     * The coroutine scope is supplied by the caller instead of being owned by implementations.
     */
    fun loadDetailedTransaction(transactionId: String, scope: CoroutineScope)
}
