/*
 * Turns the shared transaction state into a stream of view states for the transaction list. invoke
 * combines wager stats with the loaded transactions, and also with the authentication status when
 * pagination is enabled; each combined value goes to viewState. viewState reads and writes
 * transactionState.lastEmittedSimpleTransactionItems, so a page that fails to load can still show
 * the items from the last good page. mapLatest drops a mapping still in progress when a newer
 * combination arrives.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.transactions.model.toTransactionGroupViewData
import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

internal class DefaultGetTransactionsViewDataProvider(
    private val transactionState: TransactionState,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val accountDetailsDomainActions: AccountDetailsDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
) : GetTransactionsViewDataProvider {

    /**
     * Loading stays Loading, and both Error and Unavailable become Error(Unit). Only Loaded
     * produces data, and the wager stats may be absent because getOrNull is passed straight to the
     * mapper.
     */
    private fun viewState(
        loadedTransactions: LoadedResult<TransactionDomainData>,
        wagerStats: LoadedResult<AccountDetailsWagerStats>,
        isV2: Boolean
    ): ViewState<TransactionGroupViewData, Unit> {
        return when (loadedTransactions) {
            is LoadedResult.Loading -> ViewState.Loading()
            is LoadedResult.Loaded -> {
                // A failed page keeps the list on screen: it reuses the items from the last
                // successful emission and sets the error flag, and still passes on the new paging
                // fields.
                if (loadedTransactions.data.hasPaginationError) {
                    TransactionGroupViewData(
                        items = transactionState.lastEmittedSimpleTransactionItems,
                        hasPaginationError = true,
                        nextPage = loadedTransactions.data.nextPage,
                        last = loadedTransactions.data.last,
                        pageNumber = loadedTransactions.data.currentPage,
                        filterCount = loadedTransactions.data.filters?.size ?: 0
                    ).toLoadedViewState()
                } else {
                    // The wager stats do not decide the state here: a failed or loading wager
                    // stats result only becomes null for the mapper.
                    val viewData = loadedTransactions.data.toTransactionGroupViewData(
                        transactionState = transactionState,
                        betLanguage = featureConfigDomainActions.freeBetLanguage,
                        accountDetailsWagerStats = wagerStats.getOrNull(),
                        isV2 = isV2
                    )

                    // Stored only on success so that the pagination-error branch above has items
                    // to fall back on; without it a failed page would show whatever was stored
                    // before.
                    transactionState.lastEmittedSimpleTransactionItems = viewData.items

                    viewData.toLoadedViewState()
                }
            }
            is LoadedResult.Error,
            is LoadedResult.Unavailable,
            -> ViewState.Error(Unit)
        }
    }

    override fun invoke(): Flow<ViewState<TransactionGroupViewData, Unit>> {
        // The flag is read once per invoke call, so the returned flow keeps the branch chosen here
        // even if the configuration changes later.
        return if (featureConfigDomainActions.configurations.transactionHistoryPaginationEnabled) {
            // combine waits until all three sources have emitted once, then emits again whenever
            // any of them changes.
            combine(
                accountDetailsDomainActions.observeWagerStats(),
                transactionState.transactions,
                authenticationDomainActions.observeAuthenticationChanges()
            ) { wagerStats, loadedTransactions, authenticationStatus ->
                Triple(
                    wagerStats,
                    loadedTransactions,
                    authenticationStatus
                )
            }.mapLatest { (wagerStats, loadedTransactions, authenticationStatus) ->
                if (authenticationStatus is AuthenticationStatus.Authenticated) {
                    viewState(
                        loadedTransactions = loadedTransactions,
                        wagerStats = wagerStats,
                        isV2 = true
                    )
                } else {
                    // On any status other than Authenticated, the stored transactions and filters
                    // are cleared before the error is emitted, so stale data does not appear after
                    // a later sign-in.
                    transactionState.clearTransactions()
                    transactionState.clearFilters()
                    ViewState.Error(Unit)
                }
            }
        } else {
            // Without pagination, authentication is not observed, and isV2 is false for the
            // mapper.
            combine(
                accountDetailsDomainActions.observeWagerStats(),
                transactionState.transactions
            ) { wagerStats, loadedTransactions ->
                wagerStats to loadedTransactions
            }.mapLatest { (wagerStats, loadedTransactions) ->
                viewState(
                    isV2 = false,
                    loadedTransactions = loadedTransactions,
                    wagerStats = wagerStats
                )
            }
        }
    }
}
