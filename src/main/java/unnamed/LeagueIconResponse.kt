/*
 * JSON model of a league icon with optional png and svg strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LeagueIconResponse")
data class LeagueIconResponse(
    val png: String? = null,
    val svg: String? = null,
)
