/*
 * Holds one bet record decoded with kotlinx.serialization: its stake, parts, status and timing,
 * plus optional payout, pricing, boost, teaser and settlement details.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * A field without a default must be present when decoding, so input lacking stake, parts, id or
 * type fails. payout and settlementTime default to 0 rather than null, so an absent field decodes
 * differently from an explicit null.
 */
@Serializable
data class BetResponse(
    val accountId: Int,
    val extAccountId: String = "",
    val stake: StakeResponse,
    val bonusStake: StakeResponse? = null,
    val freeBet: Boolean = false,
    val potentialPayout: Double = 0.0,
    val potentialBonusWinnings: Double = 0.0,
    val potentialTotalPayout: Double = 0.0,
    val payout: Double? = 0.0,
    val parts: BetPartsResponse,
    val betNo: Int,
    val betTime: Long,
    val id: String,
    val betStatus: String,
    val displayStatus: String,
    val type: String,
    val parlayType: String? = null,
    val settlementType: String? = null,
    val settlementTime: Long? = 0,
    val totalPrice: Double = 0.0,
    val newTotalPrice: Double? = null,
    val teaserPrice: Double? = null,
    val teaserId: String? = null,
    val pointsbetBetId: Long? = null,
    val oddsBoostBonus: Boolean = false,
    val priceAtPlacement: Double? = null,
    val oddsBoostBonusPcnt: Double? = null,
    val displayOdds: OddResponse? = null,
    val displayBoostedOdds: OddResponse? = null,
    val promoName: String? = null,
    val pendingReason: String? = null,
    val overAskExpirationSeconds: Int? = null
)
