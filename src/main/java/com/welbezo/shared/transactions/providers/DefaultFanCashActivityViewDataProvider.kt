/*
 * Builds the FanCash activity screen's view data from a stream of FanCash balance updates and from
 * paged transaction results. On ReloadAllData the balance source is retried and its updates are
 * combined with one fetch of the first transaction page. On LoadNextPage the page after a cursor
 * is fetched and appended to the items already emitted. Both paths group transactions into month
 * sections with date separators when the gold tier of tiered loyalty is enabled, filtered by the
 * tab the repository reports as selected, and otherwise map them flat. The balance text is held in
 * a field that reloads write and every view-data build reads.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.model.DecodedFancashTransactionDomainData
import com.welbezo.shared.transactions.domain.data.source.model.FancashTransactionType
import com.welbezo.shared.transactions.domain.data.source.model.SimpleFancashTransactionItemDomainData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityFilterTabs
import com.welbezo.shared.transactions.model.fancash.FanCashActivityPageState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.TabViewData
import com.welbezo.shared.transactions.model.toSimpleTransactionItemViewData
import com.welbezo.shared.transactions.repository.FancashTransactionState
import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Two transaction state holders are injected. The reload path reads transactionState's last
 * emitted items, while the next-page path reads fancashTransactionState's.
 */
class DefaultFanCashActivityViewDataProvider(
    private val fancashDomainActions: FanCashUpdatesDomainActions,
    private val transactionsDomainActions: TransactionsDomainActions,
    private val fancashTransactionState: FancashTransactionState,
    private val transactionState: TransactionState,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess,
    private val repository: FanCashActivityProviderRepository
    ): FanCashActivityViewDataProvider {
    /**
     * Placeholder balance text shown until a balance arrives. It is overwritten on each
     * non-loading reload emission. LoadNextPage never updates it, so next-page results show the
     * balance from the last reload.
     */
    private var fancashBalance = "$-.--"

    /**
     * The reload branch emits once per balance update, while the next-page branch returns a flow
     * with a single value.
     */
    override suspend fun invoke(loadingAction: FanCashActivityViewDataProvider.LoadingAction): Flow<ViewState<FanCashActivityViewData, Unit>> {
        return when(loadingAction) {
            FanCashActivityViewDataProvider.LoadingAction.ReloadAllData -> {
                // Asks the FanCash source to retry before its updates are observed.
                fancashDomainActions.retry()
                // flowOf receives an already computed value, so the first page is fetched once per
                // invoke call and every balance emission is paired with that same result.
                fancashDomainActions.fancashUpdates.combine(
                    flowOf(transactionsDomainActions.getFancashTransactions(null))
                ) { fancashUpdates, fancashTransactionsResult ->
                    if (fancashUpdates is LoadedResult.Loading) {
                        // While the balance is loading the whole screen is in the loading state,
                        // even if transactions have already arrived.
                        ViewState.Loading()
                    } else {
                        val currentFanCashResult = fancashUpdates.getOrNull()
                        var pageState = FanCashActivityPageState.NOT_LOADING
                        var cursor: String? = null
                        // Falls back to the placeholder when the update holds no value or its
                        // fanCash is null.
                        fancashBalance = currentFanCashResult?.fanCash?.formatToCurrencyFloat() ?: "$-.--"
                        // The && takes the result of the elvis, so the flag is false unless the
                        // config is enabled and a GOLD tier entry exists that is itself enabled.
                        val isTieredLoyaltyEnabled = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled && domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.tiers.find { it.tier == LoyaltyTierType.GOLD }?.enabled ?: false
                        val fancashTransactions = when (fancashTransactionsResult) {
                            is DecodedFancashTransactionDomainData.Error -> {
                                // A failed first page shows no items, with a null cursor and
                                // NOT_LOADING.
                                listOf()
                            }
                            is DecodedFancashTransactionDomainData.Successful -> {
                                cursor = fancashTransactionsResult.data.cursor
                                val transactionPageData = fancashTransactionsResult.data.items
                                // Items already shown before the first item of the new page are kept after it
                                val lastIndex = transactionState.lastEmittedSimpleTransactionItems.indexOfFirst { sts ->
                                    sts.sid == transactionPageData.firstOrNull()?.id
                                }
                                // loadingNextPage is checked first, so when both flags are set the
                                // state is LOADING rather than ERROR.
                                pageState = when {
                                    fancashTransactionsResult.data.loadingNextPage -> FanCashActivityPageState.LOADING
                                    fancashTransactionsResult.data.hasPaginationError -> FanCashActivityPageState.ERROR
                                    else -> FanCashActivityPageState.NOT_LOADING
                                }
                                // Worked example: if the last emitted sids are [a, b, c, d] and
                                // the new page starts with id b, lastIndex is 1 and [c, d] are
                                // kept after the page. If no sid matches, or the page is empty,
                                // nothing is kept.
                                val lastEmittedTransaction = if (lastIndex != -1) {
                                    transactionState.lastEmittedSimpleTransactionItems.drop(lastIndex + 1)
                                } else {
                                    listOf()
                                }
                                // Only the new page is grouped. The kept tail is appended as it
                                // was, so it adds no separators of its own.
                                groupByMonth(transactionPageData, isTieredLoyaltyEnabled, false) + lastEmittedTransaction.toFanCAshTransactionsViewData()
                            }
                        }
                        // The expiration flag is read from config on each build rather than
                        // cached.
                        getFanCashActivityViewData(fancashTransactions, cursor, pageState, domainAccountDetailsConfigAccess.clientCatFanCashExpirationConfig.enabled, repository, isTieredLoyaltyEnabled).toLoadedViewState()
                    }
                }
            }
            is FanCashActivityViewDataProvider.LoadingAction.LoadNextPage -> {
                // Starts as the requested cursor and is replaced by the response cursor on
                // success. On error the requested cursor stays in the view data, so another
                // request repeats the same page.
                var after: String? = loadingAction.cursor
                var pageState = FanCashActivityPageState.NOT_LOADING
                val isTieredLoyaltyEnabled = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled && domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.tiers.find { it.tier == LoyaltyTierType.GOLD }?.enabled ?: false
                val groupedTransactions = when (val fancashTransactionsResult = transactionsDomainActions.getFancashTransactions(after)) {
                    is DecodedFancashTransactionDomainData.Error -> {
                        pageState = FanCashActivityPageState.ERROR
                        // On failure the previously emitted list is shown again with the ERROR
                        // page state.
                        fancashTransactionState.lastEmittedSimpleTransactionItems
                    }
                    is DecodedFancashTransactionDomainData.Successful -> {
                        after = fancashTransactionsResult.data.cursor
                        pageState = when {
                            fancashTransactionsResult.data.loadingNextPage -> FanCashActivityPageState.LOADING
                            fancashTransactionsResult.data.hasPaginationError -> FanCashActivityPageState.ERROR
                            else -> FanCashActivityPageState.NOT_LOADING
                        }
                        // New items are appended to the list already emitted. In tiered mode the
                        // new page's leading month separator is dropped only when it repeats the
                        // last month already shown.
                        val newItems = groupByMonth(fancashTransactionsResult.data.items, isTieredLoyaltyEnabled, false)
                        // Worked example: if the last shown separator reads March 2024 and the new
                        // page opens with a March 2024 separator, that separator is dropped. In
                        // flat mode there are no separators, so nothing is dropped.
                        val lastSeparator = fancashTransactionState.lastEmittedSimpleTransactionItems.lastOrNull { it is FanCashTransactionsViewData.DateSeparator } as? FanCashTransactionsViewData.DateSeparator
                        val firstSeparator = newItems.firstOrNull() as? FanCashTransactionsViewData.DateSeparator
                        val sameMonth = firstSeparator != null && lastSeparator?.title == firstSeparator.title
                        fancashTransactionState.lastEmittedSimpleTransactionItems + newItems.drop(if (sameMonth) 1 else 0)
                    }
                }
                // Wrapped as a single loaded emission.
                flowOf(getFanCashActivityViewData(groupedTransactions, after, pageState, domainAccountDetailsConfigAccess.clientCatFanCashExpirationConfig.enabled, repository, isTieredLoyaltyEnabled).toLoadedViewState())
            }
        }
    }

    /**
     * An empty list gives NoTransactionsFound in tiered mode and Empty otherwise. A non-empty list
     * gives Loaded, carrying the cursor and page state used to request the next page. Filter tabs
     * exist only in tiered mode.
     */
    private fun getFanCashActivityViewData(items: List<FanCashTransactionsViewData>, cursor: String?, nextPageState: FanCashActivityPageState, fanCashExpirationEnabled: Boolean, repository: FanCashActivityProviderRepository, tieredLoyaltyEnabed: Boolean): FanCashActivityViewData {
     return FanCashActivityViewData(
            navigationButton = NavigationButtonViewData.Close(action = FanCashActivityClientInput.CloseClicked),
            title = "FanCash activity".asTextItemViewData(typography = Typography.H5_Strong),
            balanceLabel = "FanCash balance".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
            balance = fancashBalance.asTextItemViewData(typography = Typography.Display_Small),
            transactionsViewData = if(items.isEmpty()  && tieredLoyaltyEnabed)  {
                val message = "No transactions found".asTextItemViewData(typography = Typography.P2)
                val title = "Transactions".asTextItemViewData(typography = Typography.P1_Strong)
                FanCashActivityTransactionsViewData.NoTransactionsFound(title, message)
            } else items.takeIf { it.isNotEmpty() }?.let {
                val title = "Transactions".asTextItemViewData(typography = Typography.P1_Strong)
                FanCashActivityTransactionsViewData.Loaded(title = title, items = items, cursor, nextPageState)
            } ?: FanCashActivityTransactionsViewData.Empty,
            fanCashExpirationViewData = getFanCashExpirationViewData(repository, fanCashExpirationEnabled),
            filterTabs = if (tieredLoyaltyEnabed) {
                // One tab is built per FanCashActivityFilterTabs entry in declaration order, and
                // its index is compared with repository.selectedTab(). The selected tab gets
                // strong type, black text and a white background; the others get white text on a
                // transparent background.
                FanCashActivityFilterTabs.entries.mapIndexed { index, fanCashActivityFilterTabs ->
                    TabViewData(
                        title = fanCashActivityFilterTabs.title.asTextItemViewData(
                            typography = if (index == repository.selectedTab()) Typography.P2_Strong else Typography.P2,
                            textColor = if (index == repository.selectedTab()) "#000000" else "#FFFFFF"
                        ),
                        selected = index == repository.selectedTab(),
                        tabColor = if (index == repository.selectedTab()) "#FFFFFF" else "#00FFFFFF",
                        action = FanCashActivityClientInput.FilterTabSelected(index = index)
                    )
                }
            } else null
        )
    }

    /**
     * Transactions are grouped by year and month in the device's time zone. groupBy keeps
     * first-seen order, so sections follow input order rather than being sorted. Each separator's
     * sid is then set to its position in the combined list. Example: two March items followed by
     * one February item give [separator with sid 0, item, item, separator with sid 3, item]. Every
     * caller here passes droppedFirstValue as false, and flat mode applies no tab filter.
     */
    private fun groupByMonth(fancashTransactions: List<SimpleFancashTransactionItemDomainData>, tieredLoyaltyEnabled: Boolean, droppedFirstValue: Boolean): List<FanCashTransactionsViewData> {
        return if (tieredLoyaltyEnabled) {
            applyTabFilter(fancashTransactions)
                .groupBy { it.createdDate.toLocalDateTime(TimeZone.currentSystemDefault()).run {
                    Pair(year, month)
                } }
                .flatMap { (date, transactions) ->
                    val month = date.second.name.lowercase().replaceFirstChar { it.uppercase() }
                    val listItem = listOf(
                        FanCashTransactionsViewData.DateSeparator(
                            title = "$month ${date.first}".asTextItemViewData(typography = Typography.P2)
                        )
                    )
                    listItem + transactions.map { it.toSimpleTransactionItemViewData(transactionState) }.toFanCAshTransactionsViewData()
                }.mapIndexed { index, fanCashActivityTransactions ->
                    when (fanCashActivityTransactions) {
                        is FanCashTransactionsViewData.DateSeparator -> fanCashActivityTransactions.copy(sid = "$index")
                        is FanCashTransactionsViewData.FanCashTransaction -> fanCashActivityTransactions
                    }
                }.drop(if (droppedFirstValue) 1 else 0)
        } else fancashTransactions.map { it.toSimpleTransactionItemViewData(transactionState) }.toFanCAshTransactionsViewData()
    }

    private fun applyTabFilter(transactions: List<SimpleFancashTransactionItemDomainData>): List<SimpleFancashTransactionItemDomainData> {
        // The selected tab index is matched against entry ordinals. An index that matches no entry
        // falls back to ALL.
        val filterTabs = FanCashActivityFilterTabs.entries.firstOrNull { it.ordinal == repository.selectedTab() } ?: FanCashActivityFilterTabs.ALL
        // The FANCASH tab keeps everything except QFC, and the QFC tab keeps only QFC. Without the
        // tiered config the list passes through unfiltered.
        return if (domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled) transactions.filter {
            when (filterTabs) {
                FanCashActivityFilterTabs.FANCASH -> it.transactionType != FancashTransactionType.QFC
                FanCashActivityFilterTabs.QFC -> it.transactionType == FancashTransactionType.QFC
                FanCashActivityFilterTabs.ALL -> true
            }
        } else transactions
    }
}
