/*
 * Serializable payload with one offerId string; decoding fails if that key is absent, since no
 * default exists.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class AcquisitionOfferSelectOfferBody(
    val offerId: String,
)
