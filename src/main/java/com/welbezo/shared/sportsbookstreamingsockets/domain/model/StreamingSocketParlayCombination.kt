/*
 * Carries one parlay combination's price, stake limits and selection IDs, converted to and from
 * serialized form by kotlinx.serialization.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be missing, but numberOfBets, minStake and selectionIds
 * must be present or decoding fails.
 */
@Serializable
data class StreamingSocketParlayCombination(
   val price: Double = 0.0,
   val displayOdds: OddsSocketData? = null,
   val numberOfBets: Int,
   val minStake: Double,
   val maxStake: Double? = null,
   val selectionIds: List<Long>,
   val bettingAvailability: String? = null,
   val betslipOfferId: String? = null,
   val probability: Double? = null,
   val reasonForFailure: String? = null
)
