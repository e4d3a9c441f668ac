/*
 * Simulates a paged transaction list by writing a scripted series of view states into the caller's
 * stateFlow, with coroutine delays between them. Every state is built from the same nine-row
 * initialDataSet, and later pages add copies of those rows with randomised ids. The expected
 * sequence is initialize, then loadPage(1), then loadPage(2), which ends in a pagination error,
 * then retryPage, which clears the error and stops paging. Each row's click action writes a
 * prepared detail into transactionState and returns TransactionNavigation.SHOW_DRAWER. The caller
 * then opens the drawer and reads the staged detail from that shared state.
 */
package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.CircularButtonViewData
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.shared.transactions.model.SimpleTransactionDetailTitleIcon
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.TransactionButtonAction
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.shared.transactions.model.TransactionItemFooterViewData
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData
import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon
import com.welbezo.shared.transactions.model.TransactionNavigation
import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

// MOCKS FOR TRANSACTIONS
internal class TransactionViewInteractorMocks(
    val stateFlow: MutableStateFlow<ViewState<TransactionGroupViewData, Unit>>,
    transactionState: TransactionState
) {
    /**
     * One footer instance is shared by every detail built in the click actions of initialDataSet.
     * Editing its text changes the footer of all nine details at once.
     */
    private val footerVD: TransactionItemFooterViewData = TransactionItemFooterViewData(
        "New Jersey: 05/23/2022 at 10:25:16am",
        "Transaction ID: 0 / 0483913 / 0000038"
    )

    /**
     * Produces the first page: nine rows with no loading flag and nextPage = 1. That nextPage
     * value matches the branch of loadPage that appends rows.
     */
    suspend fun initialize() {
        // Until this delay ends, whatever value the caller put into stateFlow stays visible.
        // Because delay is cancellable, cancelling the calling coroutine here means no loaded
        // state is ever emitted.
        delay(1000)
        // Assigning to a StateFlow replaces the whole value, and a slow collector may only see the
        // latest one. Each method therefore emits complete lists rather than deltas.
        stateFlow.value = TransactionGroupViewData(items = initialDataSet, nextPage = 1).toLoadedViewState()
    }

    /**
     * Only page values 1 and 2 are handled. Any other number returns at once without touching
     * stateFlow.
     */
    suspend fun loadPage(page: Int) {
        if (page == 1) {
            // The same nine rows are re-emitted with loadingNextPage = true, so the list can show
            // a loading indicator for the duration of the delay that follows.
            stateFlow.value = TransactionGroupViewData(
                items = initialDataSet, loadingNextPage = true, nextPage = 1
            ).toLoadedViewState()
            // Two seconds of simulated network time. Cancelling during this delay leaves the list
            // in the loading state.
            delay(2000)
            // Each row is copied with its id shifted by its own random offset in 0..9999
            // inclusive, so 2000 with an offset of 437 becomes 2437. Only id is passed to copy, so
            // a copied row keeps the click action of its source row.
            val newData = initialDataSet.map {
                it.copy(id = it.id + (0..9999).random())
            }
            // The original nine rows plus nine copies give 18 rows. nextPage = 2 routes the
            // following loadPage call into the second branch.
            stateFlow.value = TransactionGroupViewData(
                items = initialDataSet + newData, loadingNextPage = false, nextPage = 2
            ).toLoadedViewState()
        } else if (page == 2) {
            // This branch rebuilds from initialDataSet instead of reading the current stateFlow
            // value. The list therefore stays at 18 rows, with new random ids each time, rather
            // than growing to 27.
            val newData = initialDataSet.map {
                it.copy(id = it.id + (0..9999).random())
            }
            // Emits the loading state for page 2 over 18 rows, keeping nextPage at 2 while the
            // fetch is in progress.
            stateFlow.value = TransactionGroupViewData(
                items = initialDataSet + newData, loadingNextPage = true, nextPage = 2
            ).toLoadedViewState()
            // Same two-second wait as page 1, after which the failure state replaces the loading
            // state.
            delay(2000)
            // The ids are regenerated again, so rows in the failure state do not share ids with
            // the rows shown while loading, apart from the original nine.
            val newData2 = initialDataSet.map {
                it.copy(id = it.id + (0..9999).random())
            }
            // Ends page 2 in an error: loading is off, hasPaginationError is true, and nextPage
            // stays at 2. The list holds 18 rows and page 2 remains pending until retryPage runs.
            stateFlow.value = TransactionGroupViewData(
                items = initialDataSet + newData2, loadingNextPage = false, hasPaginationError = true, nextPage = 2
            ).toLoadedViewState()
        }
    }

    /**
     * Completes the failed page: first a loading state with 18 rows, then a final state with 27
     * rows that no longer requests another page.
     */
    suspend fun retryPage(page: Int) {
        // A fresh batch of nine copies with random ids, used only for the loading state that
        // follows.
        val newData = initialDataSet.map {
            it.copy(id = it.id + (0..9999).random())
        }
        // The loading state for the retry, with the list back at 9 + 9 = 18 rows.
        stateFlow.value = TransactionGroupViewData(
            items = initialDataSet + newData, loadingNextPage = true, nextPage = 2
        ).toLoadedViewState()
        // The retry waits one second, half the delay used by loadPage. Cancelling here leaves the
        // loading state in place.
        delay(1000)
        // The first of two new batches. Each batch calls random once per row, so the two batches
        // get independent ids.
        val newData2 = initialDataSet.map {
            it.copy(id = it.id + (0..9999).random())
        }

        // The second batch, which makes the final list one batch longer than any earlier state.
        val newData3 = initialDataSet.map {
            it.copy(id = it.id + (0..9999).random())
        }

        // Final state: 9 + 9 + 9 = 27 rows, loading off, error cleared, and nextPage null. It is
        // the only emission in this class without a next page number.
        stateFlow.value = TransactionGroupViewData(
            items = initialDataSet + newData2 + newData3, loadingNextPage = false, hasPaginationError = false, nextPage = null
        ).toLoadedViewState()
    }

    // Selecting a row stages its detail data and opens the drawer
    private val initialDataSet = listOf(
        SimpleTransactionItemViewData(
            id = 2000,
            title = "Wager",
            subTitle = "06/30/2022 - Checking 23",
            detailTitle = "-$2.00",
            detailSubTitle = "$4.00",
            clickedAction = {
                val sctd = StagedTransactionDetailData.SimpleTransaction(
                    DetailedTransactionItemViewData(
                        109, "100", "Wager", "-$2.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "Completed", "Status", TransactionLedgerStatusIcon.COMPLETED),
                            TransactionLedgerItemViewData(2, "$6.00", "Previous Balance"),
                            TransactionLedgerItemViewData(3, "$4.00", "Balance After"),
                            TransactionLedgerItemViewData(4, "Checking 23", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Contact Support"),
                        buttonAction = TransactionButtonAction.ContactSupport,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 3000,
            title = "Wager",
            subTitle = "06/30/2022 - Checking 55",
            detailTitle = "-$2.00",
            detailSubTitle = "$6.00",
            clickedAction = {
                val sctd = StagedTransactionDetailData.SimpleTransaction(
                    DetailedTransactionItemViewData(
                        106, "100", "Wager", "-$2.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "Completed", "Status", TransactionLedgerStatusIcon.COMPLETED),
                            TransactionLedgerItemViewData(2, "$8.00", "Previous Balance"),
                            TransactionLedgerItemViewData(3, "$6.00", "Balance After"),
                            TransactionLedgerItemViewData(4, "Checking 55", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Contact Support"),
                        buttonAction = TransactionButtonAction.ContactSupport,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 4000,
            title = "Wager",
            subTitle = "06/30/2022 - Checking 66",
            detailTitle = "-$2.00",
            detailSubTitle = "$8.00",
            clickedAction = {
                val sctd = StagedTransactionDetailData.SimpleTransaction(
                    DetailedTransactionItemViewData(
                        106, "100", "Wager", "-$2.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "Completed", "Status", TransactionLedgerStatusIcon.COMPLETED),
                            TransactionLedgerItemViewData(2, "$8.00", "Previous Balance"),
                            TransactionLedgerItemViewData(3, "$6.00", "Balance After"),
                            TransactionLedgerItemViewData(4, "Checking 55", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Contact Support"),
                        buttonAction = TransactionButtonAction.ContactSupport,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 5000,
            title = "Wager",
            subTitle = "7/2/2022 - Checking 77",
            detailTitle = "-$5.00",
            detailSubTitle = "$10.00",
            clickedAction = {
                val sctd = StagedTransactionDetailData.SimpleTransaction(
                    DetailedTransactionItemViewData(
                        104, "100", "Wager", "-$5.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "Completed", "Status", TransactionLedgerStatusIcon.COMPLETED),
                            TransactionLedgerItemViewData(2, "$15.00", "Previous Balance"),
                            TransactionLedgerItemViewData(3, "$10.00", "Balance After"),
                            TransactionLedgerItemViewData(4, "Checking 66", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Cancel"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 6000,
            title = "Withdraw",
            subTitle = "07/1/2022 - Checking 88",
            detailTitle = "-$1.00",
            detailSubTitle = "Pending",
            clickedAction = {
                val sctd = StagedTransactionDetailData.WithdrawTransaction(
                    DetailedTransactionItemViewData(
                        107, "100", "Withdraw", "-$1.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "$15.00", "Previous Balance"),
                            TransactionLedgerItemViewData(2, "$14.00", "Balance After"),
                            TransactionLedgerItemViewData(3, "Checking 88", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Cancel"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 7000,
            title = "Withdraw",
            subTitle = "07/1/2022 - Checking 88",
            detailTitle = "-$1.00",
            detailSubTitle = "Failed",
            detailSubTitleIcon = SimpleTransactionDetailTitleIcon.FAILED,
            clickedAction = {
                val sctd = StagedTransactionDetailData.WithdrawTransaction(
                    DetailedTransactionItemViewData(
                        107, "100", "Withdraw", "-$1.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "FAILED", "Status", TransactionLedgerStatusIcon.FAILED),
                            TransactionLedgerItemViewData(1, "$14.00", "Previous Balance"),
                            TransactionLedgerItemViewData(2, "$13.00", "Balance After"),
                            TransactionLedgerItemViewData(3, "Checking 88", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Cancel"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 8000,
            title = "Withdraw",
            subTitle = "07/1/2022 - Checking 88",
            detailTitle = "-$1.00",
            detailSubTitle = "Pending",
            detailSubTitleIcon = SimpleTransactionDetailTitleIcon.PENDING,
            clickedAction = {
                val sctd = StagedTransactionDetailData.WithdrawTransaction(
                    DetailedTransactionItemViewData(
                        111, "100", "Withdraw", "-$1.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "$15.00", "Previous Balance"),
                            TransactionLedgerItemViewData(2, "$14.00", "Balance After"),
                            TransactionLedgerItemViewData(3, "Checking 88", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Cancel"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 9000,
            title = "Withdraw",
            subTitle = "07/1/2022 - Checking 88",
            detailTitle = "-$10.00",
            detailSubTitle = "$15.00",
            clickedAction = {
                val sctd = StagedTransactionDetailData.WithdrawTransaction(
                    DetailedTransactionItemViewData(
                        107, "100", "Withdraw", "-$10.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "Completed", "Status", TransactionLedgerStatusIcon.COMPLETED),
                            TransactionLedgerItemViewData(1, "$25.00", "Previous Balance"),
                            TransactionLedgerItemViewData(2, "$15.00", "Balance After"),
                            TransactionLedgerItemViewData(3, "Checking 88", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Cancel"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        ),
        SimpleTransactionItemViewData(
            id = 1000,
            title = "Deposit",
            subTitle = "06/30/2022 - Checking 99",
            detailTitle = "+$25.00",
            detailSubTitle = "$25.00",
            clickedAction = {
                val sctd = StagedTransactionDetailData.SimpleTransaction(
                    DetailedTransactionItemViewData(
                        102, "100", "Deposit", "+$25.00",
                        ledgerItems = listOf(
                            TransactionLedgerItemViewData(1, "Completed", "Status", TransactionLedgerStatusIcon.COMPLETED),
                            TransactionLedgerItemViewData(1, "$0.00", "Previous Balance"),
                            TransactionLedgerItemViewData(2, "$25.00", "Balance After"),
                            TransactionLedgerItemViewData(3, "Checking 66", "Payment Method")
                        ),
                        button = CircularButtonViewData(title = "Cancel"),
                        buttonAction = TransactionButtonAction.Cancel,
                        footer = footerVD
                    )
                )
                transactionState.setStagedDetailData(sctd)
                TransactionNavigation.SHOW_DRAWER
            }
        )
    )
}
