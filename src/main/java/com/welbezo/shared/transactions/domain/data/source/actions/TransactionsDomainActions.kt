package com.welbezo.shared.transactions.domain.data.source.actions

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionHistoryFilterDomainData
import kotlinx.coroutines.flow.Flow

/**
 * Domain-facing entry point for transaction history, details, withdrawals and fancash. The
 * Flow-returning members are star-projected, so collectors get Any? and must cast the elements.
 */
interface TransactionsDomainActions {
    /** The user's transactions, optionally filtered by category. */
    fun getTransactions(
        fundTypes: String,
        isV2: Boolean,
        filters: List<TransactionCategory>? = null,
        sortDirection: SortDirection? = null,
    ): Flow<*>

    /**
     * This suspends once per call and wraps the outcome in LoadedResult instead of streaming
     * updates.
     */
    suspend fun getTransactionDetails(parentId: String): LoadedResult<SimpleTransactionItemDomainData>

    /** The available filter catalogs for transaction history */
    fun getTransactionHistoryFilterOptions(): Flow<TransactionHistoryFilterDomainData> = TODO()

    /** Load a specific page in paginated context **/
    fun loadPage(page: Int, filters: List<TransactionCategory>? = null, sortDirection: SortDirection? = null)

    /** Cancel a transaction **/
    suspend fun cancelTransaction(externalId: String, gateway: String): Boolean = TODO()

    /** Get the transaction withdraw steps **/
    suspend fun getWithdrawalSteps(id: String): DecodedDetailedTransactionDomainData

    /** Gets the fancash transactions starting at the given cursor **/
    suspend fun getFancashTransactions(cursor: String?): DecodedFancashTransactionDomainData

    /** Enables or disables paginated transaction history **/
    fun setTransactionHistoryPaginationEnabled(enabled: Boolean) {
        TODO()
    }

    /** Whether paginated (v2) transaction history is enabled **/
    fun isTransactionHistoryV2Enabled(): Boolean = TODO()
}
