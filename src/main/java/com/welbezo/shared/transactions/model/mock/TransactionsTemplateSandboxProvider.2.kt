package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.commonui.model.TransactionStepStatus
import com.welbezo.shared.commonui.model.TransactionStepViewData

/**
 * Sample step lists, one per withdrawal outcome. All three keep the same four steps in the same
 * order and differ only in status. Description holds the step name and title holds the text shown
 * beside it.
 */
val failedWithdrawSteps: List<TransactionStepViewData> = listOf(
    TransactionStepViewData(description = "Withdrawal requested", title = "06/13/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(description = "Reviewing", title = "Failed", status = TransactionStepStatus.FAILED),
    TransactionStepViewData(description = "Withdrawal sent", title = "06/16/2022", status = TransactionStepStatus.PENDING),
    TransactionStepViewData(description = "Withdrawal completed", title = "06/17/2022", status = TransactionStepStatus.PENDING),
)

/**
 * Only the Reviewing step is still PENDING here, so nothing after it is COMPLETED.
 */
val pendingWithdrawSteps: List<TransactionStepViewData> = listOf(
    TransactionStepViewData(description = "Withdrawal requested", title = "06/13/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(description = "Reviewing", title = "Pending", status = TransactionStepStatus.PENDING),
    TransactionStepViewData(description = "Withdrawal sent", title = "06/16/2022", status = TransactionStepStatus.PENDING),
    TransactionStepViewData(description = "Withdrawal completed", title = "06/17/2022", status = TransactionStepStatus.PENDING),
)

/**
 * Every step is COMPLETED. Use this list for the finished withdrawal.
 */
val completedWithdrawSteps: List<TransactionStepViewData> = listOf(
    TransactionStepViewData(description = "Withdrawal requested", title = "06/13/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(description = "Reviewing", title = "Pending", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(description = "Withdrawal sent", title = "06/16/2022", status = TransactionStepStatus.COMPLETED),
    TransactionStepViewData(description = "Withdrawal completed", title = "06/17/2022", status = TransactionStepStatus.COMPLETED),
)
