package com.welbezo.shared.broker.sportsbook.walletbalance

import com.welbezo.shared.api.ats.model.wallet.WalletResponse
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceSourceData

internal class DefaultWalletBalanceDataSourceMappings {
  fun toSourceData(response: WalletResponse): WalletBalanceSourceData {
    // Playable and cashout balances fall back to the total amount when null; unplayed risk and
    // lifetime deposits fall back to zero.
    val playableAmount = response.playableAmount ?: response.amount
    return WalletBalanceSourceData(
      playableAmount = playableAmount,
      creditCardPlayableAmount = getCreditCardBalanceFromWallets(response.wallets),
      bonusBalance = getBonusBalanceFromWallets(response.wallets),
      cashoutBalance = response.withdrawal ?: response.amount,
      unplayedRisk = response.notPlayedBalance ?: 0.0,
      lifetimeDeposits = response.lifetimeDeposits ?: 0.0,
    )
  }
}
