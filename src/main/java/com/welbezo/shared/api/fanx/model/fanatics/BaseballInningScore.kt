/*
 * Runs each team scored in one baseball inning, serialized under the short keys A and B.
 */
package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseballInningScore(
    @SerialName("A") val teamA: Int,
    @SerialName("B") val teamB: Int,
)
