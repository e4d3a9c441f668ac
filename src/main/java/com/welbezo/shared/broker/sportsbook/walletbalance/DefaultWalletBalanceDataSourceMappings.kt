/*
 * Converts a wallet response into balance source data. Playable and withdrawal balances fall back
 * to the total amount when their own fields are null; for example, a null playableAmount with
 * amount 50.0 gives 50.0. Not-played and lifetime deposits fall back to 0.0, and the card and
 * bonus balances come from the wallet-list helpers.
 */
package com.welbezo.shared.broker.sportsbook.walletbalance

import com.welbezo.shared.api.ats.model.wallet.WalletResponse
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceSourceData

internal class DefaultWalletBalanceDataSourceMappings {
  fun toSourceData(response: WalletResponse): WalletBalanceSourceData {
    val playableAmount = response.playableAmount ?: response.amount
    return WalletBalanceSourceData(
      playableBalance = playableAmount,
      creditCardBalance = getCreditCardBalanceFromWallets(response.wallets),
      bonusBalance = getBonusBalanceFromWallets(response.wallets),
      withdrawalBalance = response.withdrawal ?: response.amount,
      notPlayedBalance = response.notPlayedBalance ?: 0.0,
      lifetimeDeposits = response.lifetimeDeposits ?: 0.0,
    )
  }
}
