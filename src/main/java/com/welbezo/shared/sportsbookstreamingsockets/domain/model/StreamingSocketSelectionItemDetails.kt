/*
 * Serializable pricing record for one selection; every field has a default, so decoding input that
 * omits a key yields 0.0 for price or null otherwise.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamingSocketSelectionItemDetails(
    val price: Double = 0.0,
    val odds: OddsSocketData? = null,
    val bettingAvailability: String? = null,
    val line: Double? = null
)
