/*
 * Input to the combinability tracking use case, holding the bet's type, status and price plus its
 * split legs.
 */
package com.welbezo.shared.betslip.analytics.parlaycombinability.model

/**
 * probability and reasonForFailure default to null when the caller omits them.
 */
data class ParlayCombinabilityAnalyticsData(
    val betType: String,
    val bettable: Boolean,
    val combinableLegs: List<LegCombinabilityAnalyticsData>,
    val nonCombinableLegs: List<LegCombinabilityAnalyticsData>,
    val combinabilityStatus: String,
    val price: String,
    val probability: Double? = null,
    val reasonForFailure: String? = null,
    val fromPrePack: Boolean,
    val betslipVersion: String
)
