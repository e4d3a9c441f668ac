package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * Example json payload:
 * {
 *   "jurisdictionId": 90001
 * }
 */
@Serializable
data class DepositThresholdTrigger(
    val jurisdictionId: Long? = null
)
