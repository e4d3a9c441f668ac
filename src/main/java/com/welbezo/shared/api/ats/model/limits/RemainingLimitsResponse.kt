/*
 * Bundles the remaining session, stake and deposit limits for serialization; session limits are
 * counted in minutes, and none of the three fields may be null.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class RemainingLimitsResponse(
    val remainingSessionLimits: RemainingLimitMinuteItemResponse,
    val remainingStakeLimits: RemainingLimitItemResponse,
    val remainingDepositLimits: RemainingLimitItemResponse,
)
