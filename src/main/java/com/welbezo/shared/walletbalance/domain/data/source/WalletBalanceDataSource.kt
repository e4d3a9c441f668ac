/*
 * Contract for a suspending fetch of raw wallet balance data, wrapped in a DataResult.
 */
package com.welbezo.shared.walletbalance.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceSourceData

interface WalletBalanceDataSource {
    suspend fun getBalances(): DataResult<WalletBalanceSourceData, Unit>
}
