/*
 * Holds one league banner card decoded by kotlinx.serialization, overriding the renderId,
 * chapterId and source members of CardItemResponse.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only abbrev, sport, id and renderId must appear in the input; any other field that is absent
 * takes its default.
 */
@Serializable
data class LeagueBannerCardResponse(
    val name: String = "",
    val abbrev: String,
    val sport: String,
    val id: String,
    val logo: String? = null,
    val leagueLogo: List<LeagueLogoItem> = emptyList(),
    val totalGames: String? = null,
    val isLeague: Boolean = true,
    val isSticky: Boolean = false,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
