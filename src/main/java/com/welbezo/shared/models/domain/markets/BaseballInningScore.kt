/*
 * Serializable score for one inning, one integer per team, with the fields written under the short
 * names "A" and "B".
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseballInningScore(
    @SerialName("A") val teamA: Int,
    @SerialName("B") val teamB: Int,
)
