/*
 * Each helper returns the balance of the first sportsbook wallet with the wanted fund type and
 * ignores any later match. It returns 0.0 when the list is null or nothing matches.
 */
package com.welbezo.shared.broker.sportsbook.walletbalance

import com.welbezo.shared.api.ats.model.wallet.Wallet

private const val WALLET_TYPE_SPORTSBOOK = "SPORTSBOOK"

private const val FUND_TYPE_BONUS = "BONUS"
fun getBonusBalanceFromWallets(wallets: List<Wallet>?): Double {
  return wallets?.firstOrNull { it.fundType == FUND_TYPE_BONUS && it.walletType == WALLET_TYPE_SPORTSBOOK }?.balance ?: 0.0
}

private const val FUND_TYPE_CREDIT_CARD = "CREDIT_CARD"
fun getCreditCardBalanceFromWallets(wallets: List<Wallet>?): Double {
  return wallets?.firstOrNull { it.fundType == FUND_TYPE_CREDIT_CARD && it.walletType == WALLET_TYPE_SPORTSBOOK }?.balance ?: 0.0
}
