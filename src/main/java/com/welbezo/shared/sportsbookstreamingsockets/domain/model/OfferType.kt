/*
 * Lists the offer kinds, whose wire form is handled by OfferTypeSerializer rather than the default
 * enum encoding.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import com.welbezo.shared.sportsbookstreamingsockets.domain.serializer.OfferTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = OfferTypeSerializer::class)
enum class OfferType {
    PROFIT_BOOST,
    BONUS_BET,
    PROMOTIONAL_OFFER,
    UNKNOWN,
}
