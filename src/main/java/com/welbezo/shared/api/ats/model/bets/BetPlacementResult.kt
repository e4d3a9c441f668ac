/*
 * Serializable wrapper holding a single list of Wallet objects under the key wallets.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Serializable outcome of placing a bet: only status is non-null, so the bet, per-part results,
 * rejection text, identifiers and stake or payout amounts may each be null.
 */
@Serializable
data class BetPlacementResult(
    val bet: BetResponse?,
    val betPartPlacementResult: List<BetPartPlacementResult>?,
    val status: String,
    val rejectionReason: String?,
    val messageToUser: String?,
    val betId: String?,
    val totalStake: Double?,
    val limitedStake: Double?,
    val potentialTotalPayout: Double?,
)
