/*
 * Carries a deposit's amount text and its completion status for one screen.
 */
package com.welbezo.shared.wallet.model

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus

data class DepositStatusScreenPayloadData(
    val amount: String,
    val depositStatus: DepositCompletionDomainStatus
)
