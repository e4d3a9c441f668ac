/*
 * Holds the detail view model staged for the drawer, with its subclass marking whether it is a
 * withdrawal-style or a simple transaction.
 */
package com.welbezo.shared.transactions.model

sealed class StagedTransactionDetailData {
    class SimpleTransaction(val detail: DetailedTransactionItemViewData) : StagedTransactionDetailData()
    class WithdrawTransaction(val detail: DetailedTransactionItemViewData) : StagedTransactionDetailData()
}
