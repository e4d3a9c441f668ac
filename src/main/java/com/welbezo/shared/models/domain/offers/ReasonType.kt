/*
 * Categories that OfferIneligibilityReason uses to classify why an offer is ineligible.
 */
package com.welbezo.shared.models.domain.offers

import com.welbezo.shared.models.domain.serializer.ReasonTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding goes through ReasonTypeSerializer rather than the default enum-name form, so wire
 * values follow that serializer.
 */
@Serializable(with = ReasonTypeSerializer::class)
enum class ReasonType {
    EXPIRED,
    MIN_ODDS,
    MAX_ODDS,
    MIN_LEGS,
    MAX_LEGS,
    LIVE_MATCH,
    PRE_MATCH,
    BET_TYPE,
    EXCLUDED_PATHS,
    INCLUDED_PATHS,
    SELECTION_PATHS,
    MARKET_PATHS,
    UNKNOWN
}
