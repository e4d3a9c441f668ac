/*
 * Holds everything the casino game screen shows in one serializable model, and turns the runtime
 * wallet balance, which may be missing, into the display balance it carries.
 */
package com.welbezo.shared.casinogameruntime.model

import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casinogameruntime.domain.model.GameRuntimeWalletBalance
import kotlinx.serialization.Serializable

/**
 * The loading, game and credit modal parts can each be null on their own, but the wallet balance
 * and both flags are always present.
 */
@Serializable
data class CasinoGameScreenViewData(
    val casinoGameLoadingViewData: CasinoGameLoadingViewData?,
    val casinoGameViewData: CasinoGameViewData?,
    val walletBalance: WalletBalance,
    val isQuickDepositEnabled: Boolean,
    val isCasinoFancashBalanceDisplayEnabled: Boolean,
    val casinoCreditInGameModal: CasinoCreditModalViewData?
)

// Without a known balance, both amounts show a placeholder
internal fun GameRuntimeWalletBalance?.toWalletBalance() = if (this == null) {
    WalletBalance(
        balance = "\$-.--",
        fanCash = "\$-.--"
    )
} else {
    // The main figure shown is the playable balance, and fan cash is shown beside it.
    WalletBalance(
        balance = playableBalance,
        fanCash = fanCashBalance
    )
}
