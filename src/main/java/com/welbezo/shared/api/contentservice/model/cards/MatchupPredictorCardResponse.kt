/*
 * Serializable matchup card payload holding its teams list, which has no default, so decoding
 * fails without it; renderId, chapterId and source take defaults.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
public data class MatchupPredictorCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val teams: List<MatchupPredictorTeamResponse>
) : CardItemResponse()
