/*
 * Drives a paged list of fan cash transactions for a screen through one state flow of loading,
 * loaded or error view states. Every mutating call runs on a background job and writes to that
 * flow. getTransactions wraps the flow and, on each Loaded value, caches the screen data and
 * mirrors its items into the shared FancashTransactionState. config must come before initialize
 * for its flags to matter, and paging, retry and refresh build on the cache, which fills only
 * while getTransactions is being collected. With useMocks set, initialize, paging and retry go to
 * the mock helper, which writes to the same flow; refresh does not check the flag.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.toSimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.shared.transactions.model.mock.FanCashTransactionViewInteractorMocks
import com.welbezo.shared.transactions.providers.toFanCAshTransactionsViewData
import com.welbezo.shared.transactions.providers.GetFancashTransactionsViewDataProvider
import com.welbezo.shared.transactions.repository.FancashTransactionState
import com.welbezo.shared.transactions.repository.TransactionState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

class FanCashTransactionsViewInteractor(
    private val fanCashTransactionState: FancashTransactionState,
    private val getFancashTransactionsViewDataProvider: GetFancashTransactionsViewDataProvider,
    private val transactionsDomainActions: TransactionsDomainActions,
    private val transactionState: TransactionState,
) : CoreInteractor() {
    companion object : CoreInteractorProvider<FanCashTransactionsViewInteractor>(
        FanCashTransactionsViewInteractor::class,
    )

    /**
     * Last Loaded screen data seen by the getTransactions pipeline; while null, the page-number
     * overloads do nothing and refresh publishes no result.
     */
    private var lastEmittedData: FanCashTransactionScreenData? = null
    private var forceError: Boolean = false
    private var useMocks: Boolean = false
    /**
     * Starts as Loading; the mock helper below gets this same flow, so mock results reach the same
     * subscribers.
     */
    private val fanCashTransactionScreenDataFlow =
        MutableStateFlow<ViewState<FanCashTransactionScreenData, Unit>>(ViewState.Loading())

    private val mocks = FanCashTransactionViewInteractorMocks(
        fanCashTransactionScreenDataFlow,
        fanCashTransactionState,
    )

    fun config(forceError: Boolean, useMocks: Boolean) {
        this.forceError = forceError
        this.useMocks = useMocks
    }

    fun getTransactions(): CorePublisher<ViewState<FanCashTransactionScreenData, Unit>> =
        fanCashTransactionScreenDataFlow.onEach { viewState ->
            val viewData = (viewState as? ViewState.Loaded)?.viewData ?: return@onEach
            this.lastEmittedData = viewData
            // Shared state holds the converted items so other readers see what this screen last
            // showed.
            fanCashTransactionState.lastEmittedSimpleTransactionItems =
                viewData.items.toFanCAshTransactionsViewData()
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading()
        )

    /**
     * forceError is checked first, so it wins over useMocks when both are set.
     */
    fun initialize() {
        backgroundWithJob(viewModelJob) {
            when {
                forceError -> fanCashTransactionScreenDataFlow.value = ViewState.Error(Unit)
                useMocks -> mocks.initialize()
                else -> {
                    // The cached shared items are cleared before the provider call with a null
                    // cursor, so stale items are not kept while the list loads again.
                    fanCashTransactionState.clearLastEmittedSimpleTransactionItems()
                    fanCashTransactionScreenDataFlow.value =
                        getFancashTransactionsViewDataProvider(null)
                }
            }
        }
    }

    @Deprecated("Use the cursor-based overload")
    fun nextPage(page: Int) {
        // In the real path this overload fetches nothing: it only re-emits the cached data with
        // loadingNextPage set.
        backgroundWithJob(viewModelJob) {
            if (useMocks) {
                mocks.nextPage(page)
            } else lastEmittedData?.let { lastEmittedData ->
                fanCashTransactionScreenDataFlow.value =
                    lastEmittedData.copy(loadingNextPage = true).toLoadedViewState()
            }
        }
    }

    fun retryPage(cursor: String) {
        backgroundWithJob(viewModelJob) {
            if (useMocks) {
                mocks.retryPage(cursor)
            } else {
                // Same two-step sequence as the cursor-based nextPage: show the cached items with
                // the loading flag, then replace the whole state with the provider's result for
                // this cursor.
                lastEmittedData?.let {
                    fanCashTransactionScreenDataFlow.value = it.copy(loadingNextPage = true).toLoadedViewState()
                }
                fanCashTransactionScreenDataFlow.value =
                    getFancashTransactionsViewDataProvider(cursor)
            }
        }
    }

    fun nextPage(cursor: String) {
        backgroundWithJob(viewModelJob) {
            if (useMocks) {
                mocks.nextPage(cursor)
            } else {
                // The current page is re-emitted with loadingNextPage set first, so the existing items
                // stay visible while the next page is fetched. The provider's result then replaces
                // the whole state.
                lastEmittedData?.let {
                    fanCashTransactionScreenDataFlow.value = it.copy(loadingNextPage = true).toLoadedViewState()
                }
                fanCashTransactionScreenDataFlow.value =
                    getFancashTransactionsViewDataProvider(cursor)
            }
        }
    }

    @Deprecated("Use the cursor-based overload")
    fun retryPage(page: Int) {
        backgroundWithJob(viewModelJob) {
            when {
                // Like the deprecated nextPage, the real path only sets loadingNextPage on the
                // cached data and makes no request.
                useMocks -> mocks.retryPage(page)
                else -> lastEmittedData?.let {
                    fanCashTransactionScreenDataFlow.value = it.copy(loadingNextPage = true).toLoadedViewState()
                }
            }
        }
    }

    fun refresh() {
        backgroundWithJob(viewModelJob) {
            // Setting the loading flag here also turns the flow into Loaded whenever cached data
            // exists, which lets the guard below pass.
            lastEmittedData?.let {
                fanCashTransactionScreenDataFlow.value = it.copy(loadingNextPage = true).toLoadedViewState()
            }

            // With no cached data and the flow holding Loading or Error, refresh stops here and
            // makes no request.
            if (fanCashTransactionScreenDataFlow.value !is ViewState.Loaded) return@backgroundWithJob

            // Always fetches with a null cursor, and the result is merged into the cached list
            // rather than replacing it.
            when (val result = transactionsDomainActions.getFancashTransactions(null)) {
                is DecodedFancashTransactionDomainData.Successful -> {
                    val items = result.data.items
                    val lastItems = lastEmittedData?.items
                    // Keep the previously shown items that come after the newest fetched item
                    val itemsAfter: List<SimpleTransactionItemViewData> =
                        lastItems?.indexOfFirst { item: SimpleTransactionItemViewData ->
                            items.firstOrNull()?.id == item.sid
                        }?.let { index ->
                            if (index < 0) lastItems?.filter { old -> items.none { it.id == old.sid } }
                            else lastItems?.drop(index + 1)
                        } ?: listOf()
                    // Previous sids a,b,c,d with a fetched first id of b gives itemsAfter c,d, so
                    // the result is the fetched items followed by c,d. With no match, indexOfFirst
                    // gives -1 and the previous items not among the fetched ones are kept.
                    val itemsBefore: List<SimpleTransactionItemViewData> = items.map {
                        // Each fetched domain item is converted with transactionState, while the
                        // kept older items are reused as they were.
                        it.toSimpleTransactionItemViewData(
                            transactionState
                        )
                    }
                    // The merged list is published only if cached data exists; the loading flag is
                    // cleared at the same time.
                    lastEmittedData?.let {
                        fanCashTransactionScreenDataFlow.value =
                            it.copy(
                                items = itemsBefore + itemsAfter,
                                loadingNextPage = false
                            ).toLoadedViewState()
                    }
                }

                else -> lastEmittedData?.let {
                    // On any result other than Successful, the cached items stay and only the
                    // loading flag is cleared.
                    fanCashTransactionScreenDataFlow.value = it.copy(loadingNextPage = false).toLoadedViewState()
                }
            }
        }
    }
}
