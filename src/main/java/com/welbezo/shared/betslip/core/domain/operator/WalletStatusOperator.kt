/*
 * Declares the wallet status stream that consumers observe; create returns a
 * DefaultWalletStatusOperator backed by the given WalletStatusStore.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.store.WalletStatusStore

import kotlinx.coroutines.flow.Flow

interface WalletStatusOperator {
    fun listenToWalletStatus(): Flow<WalletStatusAction>

    companion object {
        fun create(walletStatusStore: WalletStatusStore): WalletStatusOperator {
            return DefaultWalletStatusOperator(walletStatusStore)
        }
    }
}
