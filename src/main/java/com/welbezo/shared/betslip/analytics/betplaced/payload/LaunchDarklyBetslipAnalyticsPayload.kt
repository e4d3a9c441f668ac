/*
 * Serializable payload with one optional bet-placed string, stored under the serial name
 * "DSEA-WagerPlaced" and null unless given.
 */
package com.welbezo.shared.betslip.analytics.betplaced.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchDarklyBetslipAnalyticsPayload(
    @SerialName("DSEA-WagerPlaced")
    val betPlaced: String? = null,
)
