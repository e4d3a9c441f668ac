/*
 * Lists the overask states a bet can report; they are encoded and decoded through
 * OveraskStatusSerializer rather than the default enum handling.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import com.welbezo.shared.sportsbookstreamingsockets.domain.serializer.OveraskStatusSerializer
import kotlinx.serialization.Serializable

@Serializable(with = OveraskStatusSerializer::class)
enum class OveraskStatus {
    ACCEPTED,
    REJECTED,
    PENDING,
    TIMED_OUT,
    NONE,
    UNKNOWN
}
