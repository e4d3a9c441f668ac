/*
 * Holds a decoded betslip bonus eligibility reply as plain data.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so payloads missing any key still deserialize.
 */
@Serializable
data class StreamingSocketBetslipBonusEligibilityResponse(
    val createdAtTimestamp: Long? = null,
    val responseCode: Int? = null,
    // bet type -> bonus eligibility entries
    val betTypeToBonusEligibility: Map<String, List<BetslipBonusEligibility>> = emptyMap(),
)
