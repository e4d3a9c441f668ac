/*
 * Carries a serializable referral history: totals, earnings kept as strings, and a list of referee
 * entries.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralHistoryResponse(
    val totalCompletedReferrals: Int = 0,
    val totalFanCashEarned: String = "",
    val totalRewardsEarned: String = "",
    val totalElements: Int = 0,
    val content: List<HistoricalRefereeData> = emptyList(),
)
