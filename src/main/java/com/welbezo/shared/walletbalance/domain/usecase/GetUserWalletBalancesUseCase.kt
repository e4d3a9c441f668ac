package com.welbezo.shared.walletbalance.domain.usecase

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.StateFlow

interface GetUserWalletBalancesUseCase {

    /**
     * Unavailable while logged out; Loaded with the latest balances once authenticated.
     */
    fun getBalances(): StateFlow<LoadedResult<WalletBalancesDomainData>>
    /**
     * Nullable, so callers must handle a null result.
     */
    fun getCurrentBalances(): WalletBalancesDomainData?
}
