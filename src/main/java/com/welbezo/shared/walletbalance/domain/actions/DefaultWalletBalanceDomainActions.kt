/*
 * Implements the wallet balance actions by delegation. Balance stream and snapshot reads go to
 * GetUserWalletBalancesUseCase, an on-demand fetch goes straight to WalletBalanceDataSource, and
 * polling control and retry requests go to WalletBalanceUpdateRepository.
 */
package com.welbezo.shared.walletbalance.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceUpdateRepository
import com.welbezo.shared.walletbalance.domain.data.source.WalletBalanceDataSource
import com.welbezo.shared.walletbalance.domain.usecase.GetUserWalletBalancesUseCase
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

class DefaultWalletBalanceDomainActions(
    private val getBalances: GetUserWalletBalancesUseCase,
    private val walletBalanceRepository: WalletBalanceUpdateRepository,
    private val dataSource: WalletBalanceDataSource,
) : WalletBalanceDomainActions {

    /**
     * A getter, so every read asks the use case again instead of caching one flow instance.
     */
    override val walletBalance: Flow<LoadedResult<WalletBalancesDomainData>>
        get() = getBalances.getBalances()
    override fun getCurrentWalletBalance(): WalletBalancesDomainData? = getBalances.getCurrentBalances()

    /**
     * Skips the use case and maps the source result with mapSuccess, copying the six balance
     * fields one-to-one into domain data.
     */
    override suspend fun requestNewWalletBalanceData(): DataResult<WalletBalancesDomainData, Unit> = dataSource.getBalances().mapSuccess {
        WalletBalancesDomainData(
            playableBalance = it.playableBalance,
            creditCardBalance = it.creditCardBalance,
            bonusBalance = it.bonusBalance,
            withdrawalBalance = it.withdrawalBalance,
            notPlayedBalance = it.notPlayedBalance,
            lifetimeDeposits = it.lifetimeDeposits,
        )
    }
    /**
     * These only flip the repository's poll flag; collectors of walletBalancePollEnabled decide
     * what that changes.
     */
    override fun suspendPolling() = walletBalanceRepository.setPollEnabled(false)
    override fun resumePolling() = walletBalanceRepository.setPollEnabled(true)
    override fun retry() = walletBalanceRepository.retry()
}
