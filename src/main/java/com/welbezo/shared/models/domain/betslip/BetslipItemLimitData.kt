/*
 * Optional minimum and maximum stake limits for a betslip item, serializable with
 * kotlinx.serialization.
 */
package com.welbezo.shared.models.domain.betslip

import kotlinx.serialization.Serializable

@Serializable
data class BetslipItemLimitData(
    val minStake: Double? = null,
    val maxStake: Double? = null
)
