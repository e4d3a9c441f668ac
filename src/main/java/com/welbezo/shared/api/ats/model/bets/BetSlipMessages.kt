/*
 * Models one bet-slip message for kotlinx serialization, where every property has a default so
 * missing JSON keys still decode.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * The numeric fields are nullable but default to zero, so an absent key yields 0 while an explicit
 * JSON null yields null.
 */
@Serializable
data class BetSlipMessages(
    val message: String = "",
    val icon: String = "",
    val type: String = "",
    val promotionId: Double? = 0.0,
    val accountBonusId: Long? = 0L,
    val bonusCampaignId: Long? = 0L,
    val fanCashAmount: Double? = 0.0,
    val bonusBetAmount: Double? = 0.0,
    val fanCashRate: Double? = 0.0,
)
