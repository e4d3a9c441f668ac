/*
 * Turns wallet balances, wager stats and paged transaction results into view states for a
 * transactions screen. Balance flows are mapped using the fund type held in the shared
 * TransactionState, then shared on the interactor's coroutine scope with Loading as the first
 * value. The transactions stream copies each loaded group both into this interactor and into
 * TransactionState. loadPage only asks for more pages after such a group has been seen, and
 * initialize clears items that TransactionState kept from an earlier stream.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.transactions.model.WalletBalanceViewData
import com.welbezo.shared.transactions.providers.GetTransactionsViewDataProvider
import com.welbezo.shared.transactions.providers.WalletV2ViewDataProvider
import com.welbezo.shared.transactions.repository.TransactionState
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TransactionsViewInteractor(
    private val transactionState: TransactionState,
    private val getTransactionsViewDataProvider: GetTransactionsViewDataProvider,
    private val walletV2ViewDataProvider: WalletV2ViewDataProvider,
    walletBalanceDomainActions: WalletBalanceDomainActions,
    private val transactionsDomainActions: TransactionsDomainActions,
    accountDetailsDomainActions: AccountDetailsDomainActions,
) : CoreInteractor() {

    /**
     * Set only when getTransactions emits a loaded group; while it is null, loadPage does nothing,
     * so paging cannot start before a first page has arrived.
     */
    private var lastEmittedData: TransactionGroupViewData? = null

    init {
        // Launched on the interactor's scope during construction, so wager stats start loading
        // without waiting for any subscriber.
        coreViewModelScope.launch {
            accountDetailsDomainActions.initializeWagerStats()
        }
    }

    val walletBalance: CorePublisher<ViewState<WalletBalanceViewData, Unit>> =
        walletBalanceDomainActions
            .walletBalance
            .map { result ->
                when (result) {
                    is LoadedResult.Loaded -> {
                        // The fund type is read again on each balance emission rather than
                        // observed, so changing it in TransactionState does not re-map a balance
                        // that was already emitted.
                        when (transactionState.transactionsFundType) {
                            TransactionFundType.CASH -> {
                                // CASH shows playableBalance formatted as currency, BONUS shows
                                // bonusBalance, and any other fund type shows the placeholder
                                // "--.--".
                                WalletBalanceViewData(result.data.playableBalance.formatToCurrency()).toLoadedViewState()
                            }

                            TransactionFundType.BONUS -> {
                                WalletBalanceViewData(result.data.bonusBalance.formatToCurrency()).toLoadedViewState()
                            }

                            else -> WalletBalanceViewData("--.--").toLoadedViewState()
                        }
                    }
                    else -> {
                        // Any result that is not Loaded becomes an Error with no payload, so the
                        // view cannot tell one failure from another.
                        ViewState.Error(Unit)
                    }
                }
            }.toCorePublisher(coreViewModelScope, ViewState.Loading())

    /**
     * Wallet Balance api for Account Details V2 feature
     */
    val walletBalanceV2: CorePublisher<ViewState<WalletCardViewData<AccountDetailsV2ClientInput>, Unit>> =
        combine(
            accountDetailsDomainActions.observeWagerStats(),
            walletBalanceDomainActions.walletBalance,
        ) { currentWagerStats, walletBalances ->
            Pair(currentWagerStats, walletBalances)
        }.map { (currentWagerStats, walletBalances) ->
            walletV2ViewDataProvider(
                transactionFundType = transactionState.transactionsFundType,
                walletBalance = walletBalances,
                wagerStats = currentWagerStats,
            )
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
            sharingStarted = SharingStarted.WhileSubscribed()
        )

    /**
     * Each call builds a new publisher that runs only while it has subscribers; saving loaded data
     * is a side effect of collecting it.
     */
    fun getTransactions(): CorePublisher<ViewState<TransactionGroupViewData, Unit>> {
        return getTransactionsViewDataProvider()
            .onEach {
                if (it is ViewState.Loaded) {
                    val emittedData = it.viewData

                    // The check guards the cast: viewData is stored only when it really is a
                    // TransactionGroupViewData, and any other loaded value passes through unsaved.
                    if (emittedData is TransactionGroupViewData) {
                        lastEmittedData = emittedData
                        transactionState.lastEmittedSimpleTransactionItems = emittedData.items
                    }
                }
            }.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())
    }

    fun initialize() {
        // This does not reset lastEmittedData, so loadPage stays enabled if an earlier stream had
        // already loaded a group.
        transactionState.clearLastEmittedSimpleTransactionItems()
    }

    fun loadPage(page: Int) {
        if (lastEmittedData != null) {
            transactionsDomainActions.loadPage(page)
        }
    }

    companion object : CoreInteractorProvider<TransactionsViewInteractor>(TransactionsViewInteractor::class)
}
