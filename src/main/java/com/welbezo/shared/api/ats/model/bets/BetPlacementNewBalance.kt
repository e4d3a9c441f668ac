package com.welbezo.shared.api.ats.model.bets

import com.welbezo.shared.api.ats.model.wallet.Wallet
import kotlinx.serialization.Serializable

/**
 * Non-null list with no default, so decoding fails when wallets is missing.
 */
@Serializable
data class BetPlacementNewBalance(
    val wallets: List<Wallet>,
)
