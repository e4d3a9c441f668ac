/*
 * Defines the fixed set of navigation and dismissal actions that the transaction history screen
 * can emit. Each action is tagged with a type string derived from its own class.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.buildType

sealed class TransactionHistoryClientAction(val actionType: String) {
    /**
     * This is the only action that carries data, and as a plain class it compares by identity,
     * unlike the data objects below.
     */
    class GoToTransactionDetail(val parentId: String) : TransactionHistoryClientAction(buildType(GoToTransactionDetail::class))
    data object GoToWithdraw : TransactionHistoryClientAction(buildType(GoToWithdraw::class))
    data object GoToDeposit : TransactionHistoryClientAction(buildType(GoToDeposit::class))
    data object GoToFilter : TransactionHistoryClientAction(buildType(GoToFilter::class))
    data object Close : TransactionHistoryClientAction(buildType(Close::class))
    data object CloseBottomSheet : TransactionHistoryClientAction(buildType(CloseBottomSheet::class))
    data object NoAction : TransactionHistoryClientAction(buildType(NoAction::class))
}
