package com.welbezo.shared.walletbalance.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetUserWalletBalancesUseCase {

    /**
     * Items are typed Any, so collectors must check element types themselves.
     */
    fun getBalances(): Flow<Any>
    /**
     * Nullable, so callers must handle a null result.
     */
    fun getCurrentBalances(): WalletBalancesDomainData?
}
