/*
 * Serializable pair of a remaining stake amount and a percentage.
 */
package com.welbezo.shared.models.domain.offers

import kotlinx.serialization.Serializable

@Serializable
data class AccumulatedStake(
    val remainingStakeAmount: Double,
    val percentage: Double
)
