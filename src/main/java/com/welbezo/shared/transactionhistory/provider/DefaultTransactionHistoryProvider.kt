/*
 * Assembles the cash transaction-history screen by combining the wallet balance, the lifetime
 * wager stats and the view state of the transactions list into one stream. The transactions state
 * decides the result: empty, error and loading states pass through, and only a loaded list
 * produces full screen data. For a loaded list, the wallet card comes from the injected
 * WalletTransactionViewDataProvider and fixed header texts are attached. An extra empty-results
 * block is added when active filters leave no items.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactionhistory.model.EmptyFilteredResultsViewData
import com.welbezo.shared.transactionhistory.model.TransactionHistoryV3ViewData
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.transactions.providers.GetTransactionsViewDataProvider
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DefaultTransactionHistoryProvider(
    private val accountDetailsDomainActions: AccountDetailsDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val transactionsViewProvider: GetTransactionsViewDataProvider,
    private val walletViewDataProvider: WalletTransactionViewDataProvider,
) : TransactionHistoryProvider {
    /**
     * Once all three flows have produced a first value, a new state is emitted whenever any of
     * them emits. Balance or wager changes therefore rebuild the screen even when the transaction
     * list has not changed.
     */
    override operator fun invoke(): Flow<ViewState<TransactionHistoryV3ViewData, Unit>> =
        combine(
            walletBalanceDomainActions.walletBalance,
            accountDetailsDomainActions.observeWagerStats(),
            transactionsViewProvider(),
        ) { walletBalance, wagerStats, transactionsState ->
            when (transactionsState) {
                // Empty passes through here. Further down, an error is returned as the same
                // instance and loading is replaced by a new Loading(), so only a Loaded list
                // reaches the view-data building.
                ViewState.Empty -> ViewState.Empty
                is ViewState.Loaded -> {
                    // The card is always built for the CASH fund type here. It receives the raw
                    // balance and wager results, so the card provider itself decides how to show
                    // values that are not loaded.
                    val walletData =
                        walletViewDataProvider(
                            transactionFundType = TransactionFundType.CASH,
                            walletBalance = walletBalance,
                            wagerStats = wagerStats,
                        )
                    // A null filter count is treated as no active filters. The value feeds the
                    // filtersCount field and also gates the empty-results block below.
                    val filterCount = transactionsState.viewData.filterCount ?: 0
                    val transactionHeaderFilterText =
                        TextItemViewData(
                            text = "Filter",
                            typography = Typography.P3,
                        )
                    val transactionHeaderTitleText =
                        TextItemViewData(
                            text = "Transactions",
                            typography = Typography.P1,
                        )
                    // This block is built only when the list is empty and filters are active.
                    // Example: with filterCount 2 and no items the block is built; with
                    // filterCount 0 and no items it stays null, and no empty-results block is
                    // attached.
                    val emptyFilteredResultsViewData =
                        if (transactionsState.viewData.items.isEmpty() && filterCount > 0) {
                            val titleText =
                                TextItemViewData(
                                    text = "No exact matches",
                                    typography = Typography.H4_Strong,
                                )
                            val bodyText =
                                TextItemViewData(
                                    text = "There are no transactions that match your filter requirements. Try adjusting your filters.",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                )
                            val updateFiltersButton =
                                ButtonTemplates("Update filters")
                                    .activeInverse(
                                        text = "Update filters",
                                        buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
                                    )
                            EmptyFilteredResultsViewData(
                                title = titleText,
                                subtitle = bodyText,
                                updateFiltersButton = updateFiltersButton,
                            )
                        } else {
                            null
                        }

                    ViewState.Loaded(
                        TransactionHistoryV3ViewData(
                            walletBalance = walletData,
                            transactionHistory = transactionsState.viewData,
                            filtersCount = filterCount,
                            filterTitle = transactionHeaderFilterText,
                            transactionsSubtitle = transactionHeaderTitleText,
                            emptyFilteredResultsViewData = emptyFilteredResultsViewData,
                        ),
                    )
                }
                is ViewState.Error -> transactionsState
                is ViewState.Loading -> ViewState.Loading()
            }
        }
}
