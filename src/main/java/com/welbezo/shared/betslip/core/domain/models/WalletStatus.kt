/*
 * Pairs wallet authentication with balance state in one immutable data class.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class WalletStatus{

    data class Status(
        val authStatus : WalletAuthStatus,
        val wallet : WalletBalanceStatus
    ) : WalletStatus(){
        companion object {
            /**
             * Initial state before anything is known: unauthenticated, with no balance available.
             */
            fun default(): Status = Status(
                authStatus = WalletAuthStatus.Unauthenticated,
                wallet = WalletBalanceStatus.Unavailable
            )
        }
    }
}
