/*
 * Serializable wrapper around a nullable list of bonus stakes, where each entry may also be null.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class Freebet(
    val bonusStakes: List<BonusStake?>?
)
