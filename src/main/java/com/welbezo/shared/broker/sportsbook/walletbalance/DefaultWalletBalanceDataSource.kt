/*
 * Serves wallet balances. getBalances fetches the wallets from the API and hands the success value
 * to the injected mappings through mapSuccess. The conversion therefore lives in one place, and
 * the result keeps the DataResult form with a Unit error type.
 */
package com.welbezo.shared.broker.sportsbook.walletbalance

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceSourceData
import com.welbezo.shared.walletbalance.domain.data.source.WalletBalanceDataSource

import kotlin.Unit

internal class DefaultWalletBalanceDataSource(
  private val mappings: DefaultWalletBalanceDataSourceMappings,
  private val atsApi: AtsApi,
) : WalletBalanceDataSource {
  override suspend fun getBalances(): DataResult<WalletBalanceSourceData, Unit> {
    return atsApi.getWallets().mapSuccess { walletResponse ->
      mappings.toSourceData(walletResponse)
    }
  }
}
