/*
 * Describes one fan cash conversion option as a serializable record.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys bonusType and minBonusAmount fill rewardType and minRewardAmount.
 */
@Serializable
data class AvailableFanCashConversionsResponse (
    @SerialName("bonusType") val rewardType: String,
    val conversionRate: Double,
    val selected: Boolean,
    val specialRate: Boolean,
    val expirationDays: Int,
    @SerialName("minBonusAmount") val minRewardAmount: Double
)
