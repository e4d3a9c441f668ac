/*
 * Serializable body that carries a fan cash amount as text, a state code, a bonus type and a
 * numeric conversion rate.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ConvertFancashToRewardBody(
    val fanCashAmount: String,
    val stateCode: String,
    val bonusType: String,
    val conversionRate: Double,
)
