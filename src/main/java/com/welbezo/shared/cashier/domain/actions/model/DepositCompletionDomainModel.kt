/*
 * Pairs a deposit completion status with an error code string.
 */
package com.welbezo.shared.cashier.domain.actions.model

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus

data class DepositCompletionDomainModel(
    val status: DepositCompletionDomainStatus,
    val errorCode: String,
)
