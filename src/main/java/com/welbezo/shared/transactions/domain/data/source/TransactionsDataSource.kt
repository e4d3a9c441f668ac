package com.welbezo.shared.transactions.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDetailsDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Data source for fetching user transactions.
 */
interface TransactionsDataSource {

    /**
     * Page requests made through loadPage.
     */
    val loadPageFlow: Flow<TransactionUpdate>
    /**
     * Fetches transactions for a specific user page and with optional filters
     */
    suspend fun getTransactions(
        page: Int,
        fundType: String,
        maxResults: Int = 50,
        startDate: String? = null,
        isV2: Boolean = false,
        categories: List<TransactionCategory>? = null,
        sortDirection: SortDirection? = null,
    ): DecodedTransactionDomainData

    /**
     * Fetches transaction withdraw steps for a specific transaction
     */
    suspend fun getTransactionWithdrawSteps(id: String): DecodedDetailedTransactionDomainData

    /**
     * cancels a transaction
     */
    suspend fun cancelTransaction(externalId: String, gateway: String): DataResult<Unit, Unit> = TODO()

    /**
     * Fetches transaction details for a specific transaction
     */
    suspend fun getTransactionDetails(parentId: String): TransactionDetailsDomainData

    /**
     * Fetches fancash transactions
     */
    suspend fun getFancashTransactions(cursor: String?): DecodedFancashTransactionDomainData

    /**
     * This call does not suspend and returns nothing. Any page it loads must be observed through
     * another channel.
     */
    fun loadPage(page: Int, filters: List<TransactionCategory>? = null, sortDirection: SortDirection? = null)
}
