@file:JvmName("TransactionStepViewDataKt")

package com.welbezo.shared.commonui.model

import com.welbezo.shared.models.domain.transactions.TransactionStepDomainData
import com.welbezo.shared.models.domain.transactions.TransactionStepStatusDomainData.*

/**
 * Extension function to map from [TransactionStepDomainData] to [TransactionStepViewData].
 *
 * This function transforms the domain model into a UI-friendly representation by:
 * - Use the transaction step description as the title, or the transaction type if no description
 * - Uses the completion date as the subtitle
 * - Categorizes the status into a simplified view representation:
 *   - Failure statuses: REFUND_DEPOSIT_FAILED, WITHDRAW_REJECTED, WITHDRAW_CANCELED,
 *     WITHDRAW_EXPIRED, WITHDRAW_UNSUCCESSFUL, WITHDRAW_FAILED
 *   - All other statuses are completed when a completion date is present, otherwise pending
 * - Includes the step description
 *
 * @return A [TransactionStepViewData] object representing the transaction step in a simplified
 * view format.
 */
internal fun TransactionStepDomainData.toTransactionStepViewData(): TransactionStepViewData {
    // The title uses the status's description and falls back to transactionType only when that is
    // empty. subTitle is the raw completionDate string.
    return TransactionStepViewData(
        id = this.id,
        title = this.status.description.ifEmpty { this.transactionType },
        subTitle = this.completionDate,
        status = when (this.status) {
            // The when has no else branch, so a new domain status will not compile until it is
            // listed here.
            REFUND_DEPOSIT_FAILED,
            WITHDRAW_REJECTED,
            WITHDRAW_CANCELED,
            WITHDRAW_EXPIRED,
            WITHDRAW_UNSUCCESSFUL,
            WITHDRAW_FAILED -> TransactionStepStatus.FAILED
            REFUND_DEPOSIT_SUBMITTED,
            REFUND_DEPOSIT_PENDING,
            WITHDRAW_REVIEWED,
            WITHDRAW_PENDING,
            WITHDRAW_APPROVED,
            WITHDRAW_REQUESTED,
            CASH_PICKED_UP,
            WITHDRAW_COMPLETED,
            REFUND_DEPOSIT_SUCCESS,
            UNKNOWN -> {
                // Every non-failed status, including UNKNOWN, is decided by the date alone. For
                // example, WITHDRAW_PENDING with a date shows COMPLETED, and with an empty date it
                // shows PENDING.
                if (this.completionDate.isNotEmpty()) TransactionStepStatus.COMPLETED else TransactionStepStatus.PENDING
            }
        },
        description = this.description,
    )
}
