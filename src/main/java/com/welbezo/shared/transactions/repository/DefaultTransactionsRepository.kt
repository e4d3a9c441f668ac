/*
 * Keeps transaction list, paging, detail and filter state and turns it into calls on the domain
 * actions. Filters and sort direction live in two layers: a draft the user edits and an applied
 * set used for every fetch. loadFilterAndSortData copies the applied set into the draft, and
 * applyFilters copies the draft back and reloads page 0. fetchedPages lets loadNextPage request
 * each page once, until a clear or an apply resets it.
 */
package com.welbezo.shared.transactions.repository

import com.welbezo.shared.transactions.domain.data.source.model.SimpleTransactionItemDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.transactions.actions.FilterActionType
import com.welbezo.shared.transactions.actions.TrackFiltersDomainActions
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData
import com.welbezo.shared.transactions.model.Filter
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.TransactionFundType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DefaultTransactionsRepository(
    private val actions: TransactionsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val trackFiltersDomainActions: TrackFiltersDomainActions
) : TransactionsRepository {

    companion object {
        /**
         * Passed to loadPage in place of a page number to signal clearing the loaded transactions.
         */
        private const val CLEAR_TRANSACTIONS_COMMAND = -1
    }

    /**
     * Id of the detail last requested, used by loadDetailedTransaction to skip repeat fetches.
     */
    private var currentTransactionId: String? = null

    override fun onFilterBottomSheetClosed() {
        // NO-OP
    }

    override var stagedDetailData: StagedTransactionDetailData? = null
        private set

    override var transactionsFundType: TransactionFundType = TransactionFundType.CASH

    private var lastEmittedItems: List<SimpleTransactionItemViewData> = emptyList()

    override var lastEmittedSimpleTransactionItems: List<SimpleTransactionItemViewData>
        get() = lastEmittedItems
        set(items) {
            lastEmittedItems = items
        }
    private val fetchedPages: MutableSet<Int> = mutableSetOf()

    /**
     * Draft selection edited in the filter sheet; fetches ignore it until applyFilters copies it
     * into appliedFilters.
     */
    private val currentUserSelectedFilters: MutableStateFlow<Set<Filter>> =
        MutableStateFlow(emptySet())
    private val currentUserSelectedSortDirection: MutableStateFlow<SortDirection> =
        MutableStateFlow(SortDirection.NEWEST_TO_OLDEST)

    override val appliedFilters: MutableStateFlow<Set<TransactionCategory>> =
        MutableStateFlow(emptySet())
    override val appliedSortDirection: MutableStateFlow<SortDirection> =
        MutableStateFlow(SortDirection.NEWEST_TO_OLDEST)
    /**
     * Merged into transactions so applyFilters can push Loading to collectors before the reload
     * arrives.
     */
    private val showLoadingFlow: MutableSharedFlow<LoadedResult<TransactionDomainData>> =
        sharedFlow()

    private val transactionDetailFlow = MutableStateFlow<LoadedResult<SimpleTransactionItemDomainData>>(LoadedResult.Loading())

    override fun fetchedPages(): Set<Int> = fetchedPages

    override fun clearLastEmittedSimpleTransactionItems() {
        lastEmittedItems = emptyList()
    }

    override fun setStagedDetailData(stagedTransaction: StagedTransactionDetailData) {
        stagedDetailData = stagedTransaction
    }

    override fun addPage(nextPage: Int) {
        fetchedPages.add(nextPage)
    }

    override fun setCancelTransactionStatus(success: Boolean, externalId: String) {
        if (success) {
            // Writes back through the property setter, so readers of
            // lastEmittedSimpleTransactionItems see the matching items changed.
            val newList = lastEmittedItems.map { simpleTransactionItem ->
                if (simpleTransactionItem.sid == externalId) {
                    // Only items whose sid matches change; their status line reads Cancelled. A
                    // failed cancel leaves the list untouched.
                    simpleTransactionItem.copy(detailSubTitle = "Cancelled")
                } else {
                    simpleTransactionItem
                }
            }
            lastEmittedSimpleTransactionItems = newList
        }
    }

    /**
     * Each read rebuilds the flow from the current feature flags, applied filters and sort
     * direction. In paginated mode it also marks page 0 as fetched, so loadNextPage(0) does
     * nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override val transactions: Flow<LoadedResult<TransactionDomainData>> get() {
        val isPaginated =
            featureConfigDomainActions.configurations.transactionHistoryPaginationEnabled

        // With casino credit enabled, its fund types are appended after a comma, so both lists go
        // out in one request.
        val casinoCreditFundTypes =
            if (featureConfigDomainActions.configurations.casinoCreditEnabled) {
                "," + TransactionFundType.CASINO_CREDIT.fundTypes
            } else {
                ""
            }

        if (isPaginated) {
            fetchedPages.add(0)
        }
        val transactions = actions
            .getTransactions(
                fundTypes = transactionsFundType.fundTypes + casinoCreditFundTypes,
                isV2 = isPaginated,
                filters = appliedFilters.value.toList(),
                sortDirection = appliedSortDirection.value,
            ) as Flow<LoadedResult<TransactionDomainData>>
        // In paginated mode a value is emitted only after 100 ms pass without a newer one;
        // showLoadingFlow passes through without the debounce.
        return merge(
            if (isPaginated) transactions.debounce(100L) else transactions,
            showLoadingFlow
        )
    }

    override fun loadNextPage(input: Int) {
        // The page is recorded before the request is made, so a repeat call while it loads is
        // ignored: loadNextPage(2) twice sends one loadPage(page = 2).
        if (fetchedPages().contains(input)) return

        addPage(input)

        actions.loadPage(
            page = input,
            filters = appliedFilters.value.toList(),
            sortDirection = appliedSortDirection.value
        )
    }

    /**
     * transactionId is not used; the flow shows whichever id loadDetailedTransaction last fetched.
     */
    override fun transactionsDetailFlow(transactionId: String): Flow<LoadedResult<SimpleTransactionItemDomainData>> {
        return transactionDetailFlow
    }

    override fun loadDetailedTransaction(
        transactionId: String,
        scope: CoroutineScope
    ) {
        // The id is stored before launching, so repeat calls for it start nothing, whether the
        // fetch is still running or has succeeded.
        val isNotPreviouslyPassedId = currentTransactionId != transactionId
        if (isNotPreviouslyPassedId) {
            currentTransactionId = transactionId
            scope.launch {
                transactionDetailFlow.value = LoadedResult.Loading()
                val state = actions.getTransactionDetails(transactionId)

                // Forgetting the id on Error or Unavailable lets the next call with that id retry.
                if (state is LoadedResult.Error || state is LoadedResult.Unavailable) {
                    currentTransactionId = null
                }

                transactionDetailFlow.value = state
            }
        }
    }

    override fun clearTransactions() {
        // Emptying the page set lets every page be requested again after the clear.
        fetchedPages.clear()
        lastEmittedItems = emptyList()
        actions.loadPage(page = CLEAR_TRANSACTIONS_COMMAND)
    }

    /**
     * Resets the detail state so the next load fetches even the same id, and collectors see
     * Loading.
     */
    override fun clearDetailedTransaction() {
        stagedDetailData = null
        currentTransactionId = null
        transactionDetailFlow.value = LoadedResult.Loading()
    }

    // Stored filters are always selected, so their categories are the user's selection.
    override val userSelectedFilters: Flow<Set<TransactionCategory>>
        get() = currentUserSelectedFilters.map { filters -> filters.map(Filter::category).toSet() }

    override val userSelectedSortDirection: Flow<SortDirection>
        get() = currentUserSelectedSortDirection

    override fun appliedSortDirection(): SortDirection {
        return appliedSortDirection.value
    }

    override fun selectSortDirection(sortDirection: SortDirection) {
        currentUserSelectedSortDirection.update { sortDirection }
    }

    /**
     * Edits the draft only when its state differs from the request. Deselecting a present category
     * removes its entries, and selecting an absent one adds it as selected. The other cases do
     * nothing, so no duplicates are added.
     */
    override fun selectFilter(filter: TransactionCategory, isSelected: Boolean) {
        val filters = currentUserSelectedFilters.value.map(Filter::category)
        when {
            filters.contains(filter) && !isSelected -> currentUserSelectedFilters.update {
                it.filter { item ->
                    item.category != filter
                }.toSet()
            }

            !filters.contains(filter) && isSelected -> currentUserSelectedFilters.update {
                it + Filter(filter, isSelected)
            }
        }
    }

    override fun applyFilters() {
        val filters =
            currentUserSelectedFilters.value.filter(Filter::isSelected).map(Filter::category).toSet()
        val previousApplied = appliedFilters.value.toSet()
        val currentSortDirection = currentUserSelectedSortDirection.value
        val previousSortDirection = appliedSortDirection.value

        // Tracked before the change check, so an apply that changes nothing is still reported.
        trackFiltersDomainActions.trackApplyOrClear(
            action = FilterActionType.APPLY,
            filterCategories = filters,
            sortDirection = currentSortDirection,
        )


        // When nothing changed, for example applied {A} and draft {A} with the same sort, the
        // draft is emptied and nothing reloads.
        if (filters == previousApplied && currentSortDirection == previousSortDirection) {
            currentUserSelectedFilters.update { emptySet() }
            return
        }

        // tryEmit does not suspend, so this can run outside a coroutine; collectors of
        // transactions get Loading through the merge.
        showLoadingFlow.tryEmit(LoadedResult.Loading())

        // Pages and items fetched under the previous filters or sort are dropped before reloading.
        fetchedPages.clear()
        lastEmittedItems = emptyList()

        if (currentSortDirection != previousSortDirection) {
            appliedSortDirection.update { currentSortDirection }
        }

        if (filters != previousApplied) {
            appliedFilters.update { filters }
        }

        actions.loadPage(
            page = 0,
            filters = filters.toList(),
            sortDirection = appliedSortDirection.value
        )
    }

    /**
     * Resets the draft and applied state together, with no tracking and no reload.
     */
    override fun clearFilters() {
        currentUserSelectedFilters.update { emptySet() }
        currentUserSelectedSortDirection.update { SortDirection.NEWEST_TO_OLDEST }

        appliedFilters.update { emptySet() }
        appliedSortDirection.update { SortDirection.NEWEST_TO_OLDEST }
    }

    /**
     * Resets only the draft and reports a clear; the applied filters and loaded data stay until
     * applyFilters runs.
     */
    override fun clearUserSelectedFilters() {
        trackFiltersDomainActions.trackApplyOrClear(
            action = FilterActionType.CLEAR,
            filterCategories = emptySet(),
            sortDirection = SortDirection.NEWEST_TO_OLDEST
        )

        currentUserSelectedFilters.update { emptySet() }
        currentUserSelectedSortDirection.update { SortDirection.NEWEST_TO_OLDEST }
    }

    override fun filterTapped() {
        trackFiltersDomainActions.trackFilterButtonTapped()
    }

    /**
     * Seeds the draft from the applied state, with each category marked selected, so the filter
     * sheet opens showing what is in effect.
     */
    override fun loadFilterAndSortData() {
        currentUserSelectedFilters.update {
            appliedFilters.value.map { category -> Filter(category, true) }.toSet()
        }

        currentUserSelectedSortDirection.update {
            appliedSortDirection.value
        }
    }
}
