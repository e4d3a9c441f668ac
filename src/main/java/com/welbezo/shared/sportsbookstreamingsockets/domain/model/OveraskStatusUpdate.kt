/*
 * Carries one overask update for a bet, pairing its id and status with a rejection reason.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import com.welbezo.shared.sportsbookstreamingsockets.domain.serializer.OveraskRejectionReasonSerializer
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so decoding fails if a payload omits any of them, including
 * the custom-serialized rejectionReason.
 */
@Serializable
data class OveraskStatusUpdate(
    val betId: Long,
    val status: OveraskStatus,
    @Serializable(with = OveraskRejectionReasonSerializer::class) val rejectionReason: OveraskRejectionReason
)
