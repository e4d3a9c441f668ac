/*
 * Holds the remaining daily, weekly and monthly limit minutes for serialization; any of the three
 * counts may be null.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class RemainingLimitMinuteItemResponse(
    val remainingDailyLimitMinutes: Int?,
    val remainingWeeklyLimitMinutes: Int?,
    val remainingMonthlyLimitMinutes: Int?,
)
