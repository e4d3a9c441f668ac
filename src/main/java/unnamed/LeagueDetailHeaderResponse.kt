/*
 * Serializable league detail header that extends HeaderItemResponse. Only type and leagueId must
 * be present in input, and every other field is null when omitted.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName string is the name this subclass is serialized under as a HeaderItemResponse.
 */
@Serializable
@SerialName("HeaderItemResponse.LeagueDetailHeaderResponse")
data class LeagueDetailHeaderResponse(
    val type: String,
    val leagueId: String,
    val backgroundImage: String? = null,
    val leagueLogo: List<LeagueIconResponseFormat>? = null,
    val leagueAbbreviation: String? = null,
    val leagueName: String? = null,
    val liveGameCount: Int? = null,
    val upcomingGameCount: Int? = null

) : HeaderItemResponse()
