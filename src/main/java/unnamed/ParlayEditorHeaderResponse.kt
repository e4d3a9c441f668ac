/*
 * Serializable parlay editor header that extends HeaderItemResponse, with a required type plus an
 * optional league abbreviation and an optional list of league logo formats.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeaderItemResponse.ParlayEditorHeaderResponse")
data class ParlayEditorHeaderResponse(
    val type: String,
    val leagueAbbreviation: String? = null,
    val leagueLogo: List<LeagueIconResponseFormat>? = null

) : HeaderItemResponse()
