/*
 * Serializable remaining daily, weekly and monthly limits, each possibly null; only the operator
 * limit has a default, so it alone may be absent when decoding.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class RemainingLimitItemResponse(
    val remainingDailyLimit: Float?,
    val remainingWeeklyLimit: Float?,
    val remainingMonthlyLimit: Float?,
    val remainingOperatorLimit: Float? = null,
)
