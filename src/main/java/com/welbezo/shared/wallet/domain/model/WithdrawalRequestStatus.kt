/*
 * Describes a withdrawal request's result; omitted fields default to a null transaction id and
 * SUCCESS status.
 */
package com.welbezo.shared.wallet.domain.model

data class WithdrawalRequestStatus(
    val transactionId: String? = null,
    val status: TransactionStatus = TransactionStatus.SUCCESS,
)
