/*
 * Enumerates overask outcomes, including ACCEPTED and NONE beside the rejection reasons, with
 * encoding handled by OveraskRejectionReasonSerializer instead of default enum handling.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import com.welbezo.shared.sportsbookstreamingsockets.domain.serializer.OveraskRejectionReasonSerializer
import kotlinx.serialization.Serializable

@Serializable(with = OveraskRejectionReasonSerializer::class)
enum class OveraskRejectionReason {
    ACCEPTED,
    OVERASK_SELECTION_SUSPENDED,
    OVERASK_EXPIRED,
    OVERASK_PRELIVE_ODDS_CHANGE,
    OVERASK_DENIED,
    NONE,
    UNKNOWN,
}
