/*
 * Serializable stake limits for an offer; either bound defaults to null when it is omitted.
 */
package com.welbezo.shared.models.domain.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferEntitlement(
    val minStake: Double? = null,
    val maxStake: Double? = null,
)
