/*
 * Serializable payload with one required Double metric, stored under the serial name
 * "dsea-wager-placed-numeric"; it has no default, so callers must supply it.
 */
package com.welbezo.shared.betslip.analytics.betplaced.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchDarklyMetricsBetslipAnalyticsPayload(
    @SerialName("dsea-wager-placed-numeric")
    val wagerPlacedNumeric: Double,
)
