/*
 * Serializable holder pairing a string-to-string map with LeagueScoreboardConfig entries keyed by
 * string; both maps are required when decoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LeagueScoreboardSportConfig(
    val mapping: Map<String, String>,
    val configs: Map<String, LeagueScoreboardConfig>,
)
