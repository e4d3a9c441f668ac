/*
 * Serializable record of why an offer is ineligible: a message string paired with its ReasonType
 * category.
 */
package com.welbezo.shared.models.domain.offers

import kotlinx.serialization.Serializable

@Serializable
data class OfferIneligibilityReason(
    val message: String,
    val reasonType: ReasonType,
)
