/*
 * Describes one bet as a serializable data class whose stakes, prices and boost fields are
 * optional.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Parts, type and winType have no defaults, so decoding input that lacks any of them fails.
 */
@Serializable
data class Bet (
    val id: String = "",
    val stake: Stake? = null,
    val bonusStake: Stake? = null,
    val parts: Parts,
    val type: String,
    val winType: String,
    val accountBonusId: Long? = null,
    val buildABet: Boolean = false,
    val totalPrice: Double? = null,
    val priceAtPlacement: Double? = null,
    val oddsBoostBonus: Boolean = false,
    val oddsBoostBonusPcnt: Float? = null
)
