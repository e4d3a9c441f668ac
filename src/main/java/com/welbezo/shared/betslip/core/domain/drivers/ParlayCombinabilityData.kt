/*
 * Holds one parlay's combinability result, with its legs split into combinable and non-combinable
 * lists.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.models.ParlayBetType

/**
 * Only probability and reasonForFailure have defaults, both null; every other field must be
 * passed.
 */
data class ParlayCombinabilityData(
    val betType: ParlayBetType,
    val bettable: Boolean,
    val combinableLegs: List<LegCombinabilityData>,
    val nonCombinableLegs: List<LegCombinabilityData>,
    val combinabilityStatus: String,
    val price: String,
    val probability: Double? = null,
    val reasonForFailure: String? = null,
    val fromPrepack: Boolean,
)
