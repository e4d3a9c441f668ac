/*
 * Produces a stream of loaded transaction pages for one fund type. It reloads from the first page
 * whenever balances change or a non-idle deposit completion arrives, and otherwise follows page
 * requests from the data source. Triggers from the three sources are merged and folded by scan
 * into the current page request. The request is debounced, then fetched from the data source, and
 * the outcome becomes a LoadedResult. flatMapLatest cancels a fetch still running when a newer
 * request arrives, so only the latest page is emitted.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.source.model.DecodedTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.TransactionUpdate
import com.welbezo.shared.walletbalance.domain.usecase.GetUserWalletBalancesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

class DefaultTransactionHistoryUseCase(
    private val balanceUseCase: GetUserWalletBalancesUseCase,
    cashierActions: CashierDomainActions,
    private val dataSource: TransactionsDataSource
): GetTransactionHistoryUseCase {
    companion object {
        /**
         * In V2 mode a request with this page number yields an empty list without a fetch; the
         * reload sentinel uses -2, so the two never collide.
         */
        private const val PAGE_RESET = -1
        private const val DEFAULT_MAX_RESULTS = 50
        private const val DEBOUNCE_SOCKET_UPDATES = 500L
    }

    // sentinel update that restarts paging from the first page
    private val pageUpdate = TransactionUpdate(PAGE_RESET - 1, null)

    /**
     * Built once per instance and shared by every invoke call; only Success results pass, so
     * cashier errors never trigger a reload.
     */
    private val depositCompletionFlow = cashierActions.listenForDepositCompletion()
        .filter { it is DataResult.Success }
        .filterNot { (it as? DataResult.Success)?.data == DepositCompletionDomainStatus.IDLE } // ignore idle status updates

    override operator fun invoke(
        fundTypes: String,
        isV2: Boolean,
        initialFilters: List<TransactionCategory>?
    ): Flow<LoadedResult<TransactionDomainData>> {
        val initialUpdate = TransactionUpdate(0, initialFilters)

        // balance changes and completed deposits both trigger a reload from the first page
        return merge(
            balanceUseCase.getBalances().map { pageUpdate },
            depositCompletionFlow.map { pageUpdate },
            if(isV2) {
                // In V2 consecutive identical page requests are dropped, so a repeated request
                // does not refetch.
                dataSource.loadPageFlow.distinctUntilChanged()
            }
            else {
                dataSource.loadPageFlow
            }
        )
            //  handle paging updates
            .scan(initialUpdate) {
                accumulator, value ->
                when(value) {
                    // A reload keeps the previous filters and sort direction and only resets the
                    // page: page 3 with filters X becomes page 0 with filters X. Any other update
                    // replaces the state outright. Matching uses equals against pageUpdate.
                    pageUpdate -> accumulator.copy(pageNumber = 0 )
                    else -> value
                }
            }
            .debounce(DEBOUNCE_SOCKET_UPDATES)
            .flatMapLatest { update ->
                flow {
                    if(isV2 && update.pageNumber == PAGE_RESET) {
                        emit(LoadedResult.Loaded(TransactionDomainData(items = emptyList())) )
                        return@flow
                    }

                    // Fetches up to 50 items for the requested page, using the filters and sort
                    // direction carried by the update.
                    val result =  dataSource.getTransactions(update.pageNumber, fundTypes, DEFAULT_MAX_RESULTS, isV2 = isV2, categories = update.filters, sortDirection = update.sortDirection)
                    when (result) {
                        is DecodedTransactionDomainData.Successful -> {
                            emit(LoadedResult.Loaded(result.data))
                        }
                        is DecodedTransactionDomainData.Error -> {
                            if (update.pageNumber > 0) {
                                // a failed later page is reported as an empty page instead of an error
                                emit(LoadedResult.Loaded(TransactionDomainData(emptyList(), false, true, currentPage = update.pageNumber, filters = update.filters)))
                            } else {
                                // Only a failure on the first page surfaces as an error.
                                emit(LoadedResult.Error())
                            }
                        }
                    }
                }
            }
    }
}
