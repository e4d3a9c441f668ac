/*
 * Serializable per-team entry for the matchup card; name, title and percentage must be present
 * when decoding, while logo and color take defaults.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable
import unnamed.LeagueIconResponseFormat

@Serializable
public data class MatchupPredictorTeamResponse(
    val name: String,
    val title: String,
    val logo: List<LeagueIconResponseFormat>? = null,
    val percentage: Double,
    val color: String = ""
)
