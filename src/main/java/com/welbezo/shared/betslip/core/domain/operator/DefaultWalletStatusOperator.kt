/*
 * Maps each status emitted by the WalletStatusStore stream to exactly one WalletStatusAction, so
 * the mapped stream emits once per store emission and holds no state.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.models.WalletAuthStatus
import com.welbezo.shared.betslip.core.domain.models.WalletBalanceStatus
import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import com.welbezo.shared.betslip.core.domain.store.WalletStatusStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultWalletStatusOperator(
    private val walletStatusStore: WalletStatusStore
) : WalletStatusOperator {
    override fun listenToWalletStatus(): Flow<WalletStatusAction> {
        return walletStatusStore.listenForStatus().map { walletStatus ->
            when (walletStatus) {
                is WalletStatus.Status -> {
                    // Both checks must hold; for example, an available balance with an
                    // unauthenticated user yields WalletUnavailable, and so does an authenticated
                    // user without an available balance.
                    if (walletStatus.wallet is WalletBalanceStatus.Available
                        && walletStatus.authStatus is WalletAuthStatus.Authenticated
                    ) {
                        // The is-check above smart-casts wallet, so balance is read without an
                        // explicit cast.
                        WalletStatusAction.UpdateWalletStatus(walletStatus.wallet.balance)
                    } else {
                        WalletStatusAction.WalletUnavailable
                    }
                }
            }
        }
    }
}
