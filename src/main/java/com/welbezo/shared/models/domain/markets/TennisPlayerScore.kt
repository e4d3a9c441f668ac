/*
 * Serializable tennis score for one player as sets, games and points, each defaulting to zero.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class TennisPlayerScore(
    val sets: Int = 0,
    val games: Int = 0,
    val points: Int = 0
) {
    /**
     * True only while sets is zero; it has no backing field, so it is not serialized.
     */
    val isFirstSet: Boolean
        get() = sets == 0
}
