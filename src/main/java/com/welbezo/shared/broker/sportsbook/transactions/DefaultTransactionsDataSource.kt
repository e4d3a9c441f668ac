/*
 * Implements the transactions data source by delegating each request to one of three remote APIs
 * or to a use case. Withdraw steps and Fancash history pass their raw DataResult to the mappings
 * object, which turns it into a success or error domain value. Transaction details are mapped
 * inline, and paged listings come entirely from the create use case. Separately, loadPage pushes
 * page, filter and sort requests into a shared flow that collectors read through loadPageFlow.
 */
package com.welbezo.shared.broker.sportsbook.transactions

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.pay.PaymentsApi
import com.welbezo.shared.api.pay.model.transactions.PaymentsTransactionDetailsRequest
import com.welbezo.shared.broker.sportsbook.transactions.usecases.CreateTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateTransactionDomainDataUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.DecodedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDetailsDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionUpdate
import kotlinx.coroutines.flow.Flow

internal class DefaultTransactionsDataSource(
    private val atsApi: AtsApi,
    private val fanXApi: FanXApi,
    private val paymentsApi: PaymentsApi,
    private val mappings: DefaultTransactionsDataSourceMappings,
    private val generateTransactionDomainDataUseCase: GenerateTransactionDomainDataUseCase,
    private val createTransactionDomainData: CreateTransactionDomainDataUseCase
) : TransactionsDataSource {

    /**
     * Starts with a default TransactionUpdate, and loadPage is the only writer.
     */
    private val updatePageFlow = sharedFlow(initial = TransactionUpdate())
    /**
     * Exposed as a plain Flow so collectors can read page requests but cannot emit them.
     */
    override val loadPageFlow: Flow<TransactionUpdate> = updatePageFlow

    /**
     * Returns the ATS result unchanged, with no mapping or retry.
     */
    override suspend fun cancelTransaction(externalId: String, gateway: String): DataResult<Unit, Unit> =
        atsApi.cancelTransaction(externalId, gateway)

    // startDate is not used by this source
    override suspend fun getTransactions(
        page: Int,
        fundType: String,
        maxResults: Int,
        startDate: String?,
        isV2: Boolean,
        categories: List<TransactionCategory>?,
        sortDirection: SortDirection?,
    ): DecodedTransactionDomainData = createTransactionDomainData(
        page,
        maxResults,
        fundType,
        isV2,
        categories,
        sortDirection,
    )

    /**
     * The API result goes to the mappings object unchecked, so a failed call becomes an Error
     * value there rather than an exception here.
     */
    override suspend fun getTransactionWithdrawSteps(id: String): DecodedDetailedTransactionDomainData =
        mappings.mapWithdrawStatus(atsApi.getTransactionWithdrawStatus(id))

    /**
     * The cursor is forwarded as given; the mapped result carries the response's continuation
     * token as its new cursor for the next call.
     */
    override suspend fun getFancashTransactions(cursor: String?): DecodedFancashTransactionDomainData =
        mappings.mapFancashTransactions(fanXApi.getFancashTransactions(cursor))

    /**
     * Wraps parentId in a request object; on failure the error payload is dropped and a fixed
     * message is returned, and on success the raw data is turned into domain data by the generate
     * use case.
     */
    override suspend fun getTransactionDetails(parentId: String): TransactionDetailsDomainData =
        when (val result =
            paymentsApi.getTransactionDetails(PaymentsTransactionDetailsRequest(parentId))) {
            is DataResult.Error -> TransactionDetailsDomainData.Error("Failed to fetch transaction details")
            is DataResult.Success -> TransactionDetailsDomainData.Successful(
                generateTransactionDomainDataUseCase(
                    result.data
                )
            )
        }

    override fun loadPage(
        page: Int,
        filters: List<TransactionCategory>?,
        sortDirection: SortDirection?
    ) {
        // tryEmit does not suspend, which lets this non-suspending method publish an update; its
        // Boolean result is not checked.
        updatePageFlow.tryEmit(TransactionUpdate(page, filters, sortDirection))
    }
}
