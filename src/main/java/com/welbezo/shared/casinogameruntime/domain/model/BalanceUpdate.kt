/*
 * Holds a playable balance as a Double. It can be built from a streaming socket balance update or
 * from wallet balances data.
 */
package com.welbezo.shared.casinogameruntime.domain.model

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

data class BalanceUpdate(
    val balance: Double,
) {
    companion object {
        fun fromStreamingBalanceUpdate(balanceUpdate: StreamingSocketUpdate.BalanceUpdate) =
            BalanceUpdate(
                balance = balanceUpdate.playableBalance.toDouble(),
            )

        fun fromWalletBalances(walletBalancesDomainData: WalletBalancesDomainData) =
            BalanceUpdate(
                balance = walletBalancesDomainData.playableBalance,
            )
    }
}
