/*
 * Decides whether the user is making a first deposit and stores the answer in
 * WalletState.isFirstTimeDeposit.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.orMax
import com.welbezo.shared.wallet.domain.repository.WalletState
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

class DefaultFirstDepositUseCase(
    private val cache: CacheStore,
    private val walletBalanceActions: WalletBalanceDomainActions,
    private val repository: WalletState,
) : FirstDepositUseCase {
    override fun invoke() {
        // A missing cache entry counts as true, so only a stored false skips the balance check.
        val isFirstDeposit =
            if (cache.getItemOrNull<Boolean>(Boolean::class, "is_first_deposit") ?: true) {
                val balance = walletBalanceActions.getCurrentWalletBalance()?.lifetimeDeposits
                val lifetimeDeposit = balance.orMax()
                // Exact comparison: only lifetime deposits of exactly 0.0 count as a first
                // deposit.
                lifetimeDeposit == 0.0
            } else {
                false
            }
        repository.isFirstTimeDeposit = isFirstDeposit
    }
}
