/*
 * Holds a team's name and an optional logo list, which is null when absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable
import unnamed.LeagueIconResponseFormat

@Serializable
data class HeadToHeadTeamResponse(
    val name: String,
    val logo: List<LeagueIconResponseFormat>? = null
)
