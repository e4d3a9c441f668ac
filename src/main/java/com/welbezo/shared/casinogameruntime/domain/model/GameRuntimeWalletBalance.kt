/*
 * Holds a wallet's playable and fan cash balances as strings.
 */
package com.welbezo.shared.casinogameruntime.domain.model

data class GameRuntimeWalletBalance(
    val playableBalance: String,
    val fanCashBalance: String
)
