/*
 * Builds five DetailedTransactionViewData states for one withdrawal's detail screen: an error
 * state, a loading state and three loaded states. All five share the same item: id 100L, "100",
 * "Withdraw", "-$100", three ledger rows and one footer. They differ in the second argument, which
 * is the steps ViewState: Error(Unit), Loading(), or one of failedWithdrawSteps,
 * pendingWithdrawSteps or completedWithdrawSteps wrapped by toLoadedViewState.
 */
package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.TransactionItemFooterViewData
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData

object TransactionDetailsInteractorMocks {
    /**
     * This single private footer is shared by reference across all five states, so the location,
     * time and transaction ID text are identical everywhere.
     */
    private val footerVD = TransactionItemFooterViewData(
        title = "New Jersey: 05/23/2022 at 10:25:16am",
        subTitle = "Transaction ID: 0 / 0483913 / 0000038"
    )

    /**
     * The item arguments are positional up to footer, so their order has to follow the
     * DetailedTransactionItemViewData constructor. The steps state is Error(Unit), an error that
     * carries no payload.
     */
    val errorDetailViewData = DetailedTransactionViewData(
        DetailedTransactionItemViewData(
            100L,
            "100",
            "Withdraw",
            "-$100",
            "",
            listOf(
                TransactionLedgerItemViewData(1, "$150.00", "Previous Balance"),
                TransactionLedgerItemViewData(2, "$250.00", "Balance After"),
                TransactionLedgerItemViewData(3, "Checking 34", "Payment Method")
            ),
            footer = footerVD
        ),
        ViewState.Error(Unit)
    )

    /**
     * Same item as the error state, with Balance After still at $250.00, but the steps are a fresh
     * ViewState.Loading().
     */
    val loadingDetailsViewData = DetailedTransactionViewData(
        DetailedTransactionItemViewData(
            100L,
            "100",
            "Withdraw",
            "-$100",
            "",
            listOf(
                TransactionLedgerItemViewData(1, "$150.00", "Previous Balance"),
                TransactionLedgerItemViewData(2, "$250.00", "Balance After"),
                TransactionLedgerItemViewData(3, "Checking 34", "Payment Method")
            ),
            footer = footerVD
        ), ViewState.Loading()
    )

    /**
     * From here on, the ledger lists $150.00 for both Previous Balance and Balance After, while
     * the error and loading states show $250.00 after. Among the three loaded states, only the
     * wrapped step list differs.
     */
    val loadedDetailsWithFailureSteps = DetailedTransactionViewData(
        DetailedTransactionItemViewData(
            100L,
            "100",
            "Withdraw",
            "-$100",
            "",
            listOf(
                TransactionLedgerItemViewData(1, "$150.00", "Previous Balance"),
                TransactionLedgerItemViewData(2, "$150.00", "Balance After"),
                TransactionLedgerItemViewData(3, "Checking 34", "Payment Method")
            ),
            footer = footerVD
        ),
        failedWithdrawSteps.toLoadedViewState()
    )

    /**
     * Identical item to the failure-steps state; only pendingWithdrawSteps is wrapped as the
     * loaded steps.
     */
    val loadedDetailsWithPendingSteps = DetailedTransactionViewData(
        DetailedTransactionItemViewData(
            100L,
            "100",
            "Withdraw",
            "-$100",
            "",
            listOf(
                TransactionLedgerItemViewData(1, "$150.00", "Previous Balance"),
                TransactionLedgerItemViewData(2, "$150.00", "Balance After"),
                TransactionLedgerItemViewData(3, "Checking 34", "Payment Method")
            ),
            footer = footerVD
        ),
        pendingWithdrawSteps.toLoadedViewState()
    )

    /**
     * Identical item again, with completedWithdrawSteps as the loaded steps, so comparing the
     * three loaded values isolates how each step list renders.
     */
    val loadedDetailsWithCompletedSteps = DetailedTransactionViewData(
        DetailedTransactionItemViewData(
            100L,
            "100",
            "Withdraw",
            "-$100",
            "",
            listOf(
                TransactionLedgerItemViewData(1, "$150.00", "Previous Balance"),
                TransactionLedgerItemViewData(2, "$150.00", "Balance After"),
                TransactionLedgerItemViewData(3, "Checking 34", "Payment Method")
            ),
            footer = footerVD
        ),
        completedWithdrawSteps.toLoadedViewState()
    )
}
