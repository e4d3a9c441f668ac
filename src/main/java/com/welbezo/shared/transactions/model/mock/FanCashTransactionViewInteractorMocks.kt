/*
 * Drives a paged FanCash transaction list by writing a scripted series of loaded view states into
 * a shared MutableStateFlow, using suspend delays to pace the updates. initialize publishes the
 * first nine rows. The page-number and cursor versions of nextPage and retryPage then publish a
 * loading state and, after a delay, a longer list. In both versions the second page ends in a
 * pagination error, and a retry ends on a 27-row list with no next page or cursor. Each row's
 * click action stages a hard-coded transaction detail into the FancashTransactionState given to
 * the constructor and returns SHOW_DRAWER.
 */
package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.StagedTransactionDetailData
import com.welbezo.shared.transactions.model.TransactionItemFooterViewData
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData
import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon
import com.welbezo.shared.transactions.model.TransactionNavigation
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.shared.transactions.repository.FancashTransactionState
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The class holds the flow it writes to and, through the row lambdas, the transaction state it
 * stages details into. Nothing here reads stateFlow back, so each emission is built whole from
 * constants rather than derived from the previous value.
 */
class FanCashTransactionViewInteractorMocks(
    val stateFlow: MutableStateFlow<ViewState<FanCashTransactionScreenData, Unit>>,
    transactionState: FancashTransactionState
) {
    /**
     * A single footer instance shared by every detail built in the companion. The companion
     * functions reach it through their mocks parameter because they have no outer instance of
     * their own.
     */
    private val footerVD =
        TransactionItemFooterViewData(
            title = "New Jersey: 05/23/2022 at 10:25:16am",
            subTitle = "Transaction ID: 0 / 0483913 / 0000038",
        )

    /**
     * Nine rows with ids 1000 to 9000, each showing -$2.00, with a balance of $4.00 for earned
     * rows and $6.00 for converted rows. Each clickedAction captures transactionState and the
     * enclosing instance. The rows map to detail ids in reverse: 1000 opens 1000, 2000 opens 108,
     * 3000 opens 107, and so on down to 9000, which opens 101. The list is built once per instance
     * and reused in every emission.
     */
    private val initialDataSet = listOf(
        SimpleTransactionItemViewData(
            id = 1000,
            sid = "1000",
            title = "Fancash earned",
            subTitle = "06/30/2022 · Betting",
            detailTitle = "-$2.00",
            detailSubTitle = "$4.00",
            clickedAction = { showEarnedDetail1000(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 2000,
            sid = "2000",
            title = "Fancash converted",
            subTitle = "06/30/2022 · Bonus Bets",
            detailTitle = "-$2.00",
            detailSubTitle = "$6.00",
            clickedAction = { showConvertedDetail108(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 3000,
            sid = "3000",
            title = "Fancash earned",
            subTitle = "06/30/2022 · Betting",
            detailTitle = "-$2.00",
            detailSubTitle = "$4.00",
            clickedAction = { showEarnedDetail107(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 4000,
            sid = "4000",
            title = "Fancash converted",
            subTitle = "06/30/2022 · Bonus Bets",
            detailTitle = "-$2.00",
            detailSubTitle = "$6.00",
            clickedAction = { showConvertedDetail106(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 5000,
            sid = "5000",
            title = "Fancash earned",
            subTitle = "06/30/2022 · Betting",
            detailTitle = "-$2.00",
            detailSubTitle = "$4.00",
            clickedAction = { showEarnedDetail105(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 6000,
            sid = "6000",
            title = "Fancash converted",
            subTitle = "06/30/2022 · Bonus Bets",
            detailTitle = "-$2.00",
            detailSubTitle = "$6.00",
            clickedAction = { showConvertedDetail104(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 7000,
            sid = "7000",
            title = "Fancash earned",
            subTitle = "06/30/2022 · Betting",
            detailTitle = "-$2.00",
            detailSubTitle = "$4.00",
            clickedAction = { showEarnedDetail103(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 8000,
            sid = "8000",
            title = "Fancash converted",
            subTitle = "06/30/2022 · Bonus Bets",
            detailTitle = "-$2.00",
            detailSubTitle = "$6.00",
            clickedAction = { showConvertedDetail102(transactionState, this) },
        ),
        SimpleTransactionItemViewData(
            id = 9000,
            sid = "9000",
            title = "Fancash converted",
            subTitle = "06/30/2022 · Bonus Bets",
            detailTitle = "-$2.00",
            detailSubTitle = "$6.00",
            clickedAction = { showConvertedDetail101(transactionState, this) },
        ),
    )

    /**
     * Publishes the first page after one second. The state carries both nextPage 1 and cursor "1",
     * so either nextPage overload can be driven from the value it reports.
     */
    suspend fun initialize() {
        // delay suspends without blocking a thread and is cancellable. If the caller's scope is
        // cancelled here, stateFlow keeps whatever value it held before.
        delay(1000L)
        // buttonText holds a literal %s placeholder that nothing in this class fills in.
        stateFlow.value = FanCashTransactionScreenData(
            items = initialDataSet,
            nextPage = 1,
            cursor = "1",
            buttonText = "Convert to %s Bets",
        ).toLoadedViewState()
    }

    /**
     * Page-number version of paging. Only pages 1 and 2 are scripted, and the when has no else
     * branch, so any other page number returns at once without emitting.
     */
    suspend fun nextPage(page: Int) {
        when (page) {
            1 -> {
                // The first emission sets loadingNextPage but keeps the current nine rows, so the
                // item list does not drop to empty during the two-second wait.
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet,
                    loadingNextPage = true,
                    nextPage = 1,
                    buttonText = "Convert to %s Bets",
                ).toLoadedViewState()

                // If the coroutine is cancelled during this delay, the loading state stays
                // published, because the final emission below never runs.
                delay(2000L)

                // Page 1 result: the nine rows plus one copy of each, 18 in all, with nextPage
                // advanced to 2. The copy recomputes sid as sid.toInt().toString(), so "1000"
                // becomes 1000 and then "1000" again, and each copy keeps its original's sid and
                // id. Random is reached only for a null sid, and a non-numeric sid would throw
                // NumberFormatException.
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
                    loadingNextPage = false,
                    nextPage = 2,
                    buttonText = "Convert to %s Bets",
                ).toLoadedViewState()
            }

            // Page 2 is scripted to fail. It shows the 18 rows as loading, then the same rows with
            // hasPaginationError set and nextPage still 2, so a retry is aimed at the same page.
            2 -> {
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
                    loadingNextPage = true,
                    nextPage = 2,
                    buttonText = "Convert to %s Bets",
                ).toLoadedViewState()

                delay(2000L)

                // No rows are added here. Compared with the loading state above, only
                // loadingNextPage and hasPaginationError change.
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
                    loadingNextPage = false,
                    hasPaginationError = true,
                    nextPage = 2,
                    buttonText = "Convert to %s Bets",
                ).toLoadedViewState()
            }
        }
    }

    /**
     * Retry ignores its page argument. Whatever page is passed, it shows 18 rows as loading and,
     * one second later, the final list. It does not check for an earlier error, so calling it
     * first still reaches the 27-row end state.
     */
    suspend fun retryPage(page: Int) {
        // This loading state reuses the same 18 rows that page 2 left on display, with nextPage
        // still 2.
        stateFlow.value = FanCashTransactionScreenData(
            items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
            loadingNextPage = true,
            nextPage = 2,
            buttonText = "Convert to %s Bets",
        ).toLoadedViewState()

        delay(1000L)

        // The final list is the nine rows plus two copied sets, 9 + 9 + 9 = 27, with the error
        // cleared and nextPage null, so no further page number is reported. The copies keep their
        // sids exactly as in the page 1 result.
        stateFlow.value = FanCashTransactionScreenData(
            items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) } + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
            loadingNextPage = false,
            hasPaginationError = false,
            nextPage = null,
            buttonText = "Convert to %s Bets",
        ).toLoadedViewState()
    }

    /**
     * Cursor version, overloading nextPage by parameter type: a String argument selects this one
     * and an Int selects the one above. Only the cursors "1" and "2" are scripted; any other
     * string falls through the when with no emission.
     */
    suspend fun nextPage(cursor: String) {
        when (cursor) {
            "1" -> {
                // Unlike the page version, this loading state sets no nextPage, so that field
                // takes the data class default.
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet,
                    loadingNextPage = true,
                    buttonText = "Convert to %s Bets",
                    cursor = "1",
                ).toLoadedViewState()

                // As in the page version, cancelling here leaves the loading state as the last
                // value in the flow.
                delay(2000L)

                // After two seconds the cursor moves from "1" to "2" with the same 18 rows as page
                // 1. nextPage is also set to 2, so this state carries both forms of position.
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
                    loadingNextPage = false,
                    nextPage = 2,
                    buttonText = "Convert to %s Bets",
                    cursor = "2",
                ).toLoadedViewState()
            }

            "2" -> {
                // Cursor "2" mirrors page 2: a loading state over 18 rows, then the same rows with
                // hasPaginationError. The cursor stays "2" in both, so a retry can reuse it.
                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
                    loadingNextPage = true,
                    buttonText = "Convert to %s Bets",
                    cursor = "2",
                ).toLoadedViewState()

                delay(2000L)

                stateFlow.value = FanCashTransactionScreenData(
                    items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
                    loadingNextPage = false,
                    hasPaginationError = true,
                    buttonText = "Convert to %s Bets",
                    cursor = "2",
                ).toLoadedViewState()
            }
        }
    }

    /**
     * Retry by cursor ignores the cursor passed in. It publishes cursor "2" while loading, then
     * after one second ends with 27 rows and a null cursor.
     */
    suspend fun retryPage(cursor: String) {
        stateFlow.value = FanCashTransactionScreenData(
            items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
            loadingNextPage = true,
            buttonText = "Convert to %s Bets",
            cursor = "2",
        ).toLoadedViewState()

        delay(1000L)

        // A null cursor with hasPaginationError false is the end state of this script. nextPage is
        // not set here, so it takes the data class default.
        stateFlow.value = FanCashTransactionScreenData(
            items = initialDataSet + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) } + initialDataSet.map { it.copy(sid = (it.sid?.toInt() ?: Random.nextInt(0..9999)).toString()) },
            loadingNextPage = false,
            hasPaginationError = false,
            buttonText = "Convert to %s Bets",
            cursor = null,
        ).toLoadedViewState()
    }

    /**
     * Detail builders, one per row. Each takes the transaction state and the mocks instance as
     * parameters because companion members cannot reach an outer instance. Each calls
     * setStagedDetailData before returning SHOW_DRAWER, so the state already holds the detail by
     * the time the caller receives the navigation value.
     */
    companion object {

        // Mock detail data
        private fun showEarnedDetail1000(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            // Earned detail for row 1000. The balance goes from $6.00 to $4.00, and 6.00 - 2.00 =
            // 4.00 matches the row's detailSubTitle. The ledger lines are numbered 1 to 4, and
            // only the status line carries an icon.
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 1000,
                    externalId = "100",
                    title = "Fancash earned",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$6.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$4.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Betting",
                            leftText = "Earned From",
                        ),
                    ),
                )
            ))
            // Every builder in this companion returns this same value, whichever row was clicked.
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Converted detail 101, opened from row 9000. The previous balance of $8.00 less the $2.00
         * amount gives $6.00, which is the row's detailSubTitle, and the last ledger line names
         * Bonus Bets as the conversion target.
         */
        private fun showConvertedDetail101(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            // SimpleTransaction is the only StagedTransactionDetailData case built anywhere in
            // this class.
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 101,
                    externalId = "100",
                    title = "Fancash converted",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$8.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$6.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Bonus Bets",
                            leftText = "Converted into",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 107, opened from row 3000. Apart from its id, its content is identical to detail
         * 1000, including the $6.00 to $4.00 earned ledger.
         */
        private fun showEarnedDetail107(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 107,
                    externalId = "100",
                    title = "Fancash earned",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$6.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$4.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Betting",
                            leftText = "Earned From",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 106, opened from row 4000, with the same $8.00 to $6.00 converted ledger as
         * detail 101.
         */
        private fun showConvertedDetail106(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 106,
                    externalId = "100",
                    title = "Fancash converted",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$8.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$6.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Bonus Bets",
                            leftText = "Converted into",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 105, opened from row 5000, with the earned ledger going from $6.00 to $4.00 and
         * Betting as the source.
         */
        private fun showEarnedDetail105(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 105,
                    externalId = "100",
                    title = "Fancash earned",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$6.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$4.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Betting",
                            leftText = "Earned From",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 104, opened from row 6000. Its converted ledger matches 101 line for line.
         */
        private fun showConvertedDetail104(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 104,
                    externalId = "100",
                    title = "Fancash converted",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$8.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$6.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Bonus Bets",
                            leftText = "Converted into",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 103, opened from row 7000. Its earned ledger matches detail 1000.
         */
        private fun showEarnedDetail103(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 103,
                    externalId = "100",
                    title = "Fancash earned",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$6.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$4.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Betting",
                            leftText = "Earned From",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 102, opened from row 8000, a converted row even though it follows another
         * converted row in the list order.
         */
        private fun showConvertedDetail102(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 102,
                    externalId = "100",
                    title = "Fancash converted",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$8.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$6.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Bonus Bets",
                            leftText = "Converted into",
                        ),
                    ),
                )
            ))
            return TransactionNavigation.SHOW_DRAWER
        }

        /**
         * Detail 108, opened from row 2000, the first converted row. Like every builder, it sets
         * externalId "100", so only id distinguishes one staged detail from another.
         */
        private fun showConvertedDetail108(
            state: FancashTransactionState,
            mocks: FanCashTransactionViewInteractorMocks
        ): TransactionNavigation {
            state.setStagedDetailData(StagedTransactionDetailData.SimpleTransaction(
                DetailedTransactionItemViewData(
                    id = 108,
                    externalId = "100",
                    title = "Fancash converted",
                    amount = "-$2.00",
                    footer = mocks.footerVD,
                    ledgerItems = listOf(
                        TransactionLedgerItemViewData(
                            id = 1,
                            rightText = "Completed",
                            leftText = "Status",
                            icon = TransactionLedgerStatusIcon.COMPLETED,
                        ),
                        TransactionLedgerItemViewData(
                            id = 2,
                            rightText = "$8.00",
                            leftText = "Previous Balance",
                        ),
                        TransactionLedgerItemViewData(
                            id = 3,
                            rightText = "$6.00",
                            leftText = "Balance After",
                        ),
                        TransactionLedgerItemViewData(
                            id = 4,
                            rightText = "Bonus Bets",
                            leftText = "Converted into",
                        ),
                    ),
                )
            ))
            // This is the last builder. Like the others it returns SHOW_DRAWER only after the
            // detail has been staged.
            return TransactionNavigation.SHOW_DRAWER
        }
    }
}
