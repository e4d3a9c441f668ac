/*
 * Serializable table tennis score for one player: games and current-game points, both defaulting
 * to zero.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class TableTennisPlayerScore(
    val games: Int = 0,
    val currentGamePoints: Int = 0
)
