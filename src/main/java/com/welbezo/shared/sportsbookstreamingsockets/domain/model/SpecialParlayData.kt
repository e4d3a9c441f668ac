/*
 * Holds a special parlay offer read with kotlinx.serialization; every property has a default, so
 * keys missing from the payload still decode.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * When absent, validOffer decodes as true and price as 0.0, so a sparse payload reads as a valid
 * offer.
 */
@Serializable
data class SpecialParlayData(
    val chosenSelectionsIds: List<Long> = emptyList(),
    val selectionIds: List<Long> = emptyList(),
    val price: Double = 0.0,
    val displayOdds: OddsSocketData? = null,
    val validOffer: Boolean = true,
    val maxStake: Double? = null,
    val betslipOfferId: String? = null,
    val bettingAvailability: String? = null,
    val probability: Double? = null,
    val reasonForFailure: String? = null,
)
