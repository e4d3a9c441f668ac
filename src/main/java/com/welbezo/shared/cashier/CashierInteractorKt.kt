/*
 * Maps each domain deposit status one-to-one onto the UI status enum, and JvmName fixes the Java
 * class name for this internal extension.
 */
@file:JvmName("CashierInteractorKt")

package com.welbezo.shared.cashier

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus

internal fun DepositCompletionDomainStatus.toDepositCompletionStatus(): DepositCompletionStatus {
    return when(this) {
        // SUCCESS and FAILURE are the only renamed values. With no else branch, a new domain value
        // will not compile until it gets a branch here.
        DepositCompletionDomainStatus.SUCCESS -> DepositCompletionStatus.SUCCESSFUL
        DepositCompletionDomainStatus.PENDING -> DepositCompletionStatus.PENDING
        DepositCompletionDomainStatus.FAILURE -> DepositCompletionStatus.FAILED
        DepositCompletionDomainStatus.INVALID -> DepositCompletionStatus.INVALID
        DepositCompletionDomainStatus.REAUTH -> DepositCompletionStatus.REAUTH
        DepositCompletionDomainStatus.IDLE -> DepositCompletionStatus.IDLE
    }
}
