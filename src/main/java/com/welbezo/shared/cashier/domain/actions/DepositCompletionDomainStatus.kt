/*
 * Defines the cashier deposit status and maps each socket status onto the entry with the same
 * name.
 */
package com.welbezo.shared.cashier.domain.actions

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DepositCompletionSocketStatus

/**
 * Domain status for deposit completion, mapped from the raw socket statuses.
 */
enum class DepositCompletionDomainStatus {
    /**
     * No socket status maps to IDLE, so fromSocket never returns it.
     */
    IDLE,
    SUCCESS,
    PENDING,
    FAILURE,
    INVALID,
    REAUTH;

    companion object {
        /**
         * The when has no else branch, so every socket status must be listed here for this to
         * compile.
         */
        fun fromSocket(update: DepositCompletionSocketStatus): DepositCompletionDomainStatus =
            when (update) {
                DepositCompletionSocketStatus.SUCCESS -> SUCCESS
                DepositCompletionSocketStatus.PENDING -> PENDING
                DepositCompletionSocketStatus.FAILURE -> FAILURE
                DepositCompletionSocketStatus.INVALID -> INVALID
                DepositCompletionSocketStatus.REAUTH -> REAUTH
            }
    }

}
