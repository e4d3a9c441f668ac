/*
 * Serializable payload holding a single Boolean, shouldShowOffer, which is required when decoding
 * because it has no default.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class AcquisitionOfferShowOfferResponse(
    val shouldShowOffer: Boolean,
)
