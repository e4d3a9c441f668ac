/*
 * Declares the wallet balance operations WalletBalanceInteractor depends on: a balance stream, a
 * nullable current snapshot, a suspending on-demand fetch, and polling pause, resume and retry.
 */
package com.welbezo.shared.walletbalance.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface WalletBalanceDomainActions {
    fun getCurrentWalletBalance(): WalletBalancesDomainData? =
        TODO()
    val walletBalance: Flow<LoadedResult<WalletBalancesDomainData>>
    suspend fun requestNewWalletBalanceData(): DataResult<WalletBalancesDomainData, Unit> =
        TODO()
    fun suspendPolling()
    fun resumePolling()
    fun retry()
}
