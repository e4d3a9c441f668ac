/*
 * Holds the data of an entity header as a HeaderItemResponse subtype, read and written by
 * EntityHeaderResponseSerializer; type, metadata, name, teamLogo and playerHeadshot have no
 * defaults and must be given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = EntityHeaderResponseSerializer::class)
data class EntityHeaderResponse(
    val type: String,
    val metadata: String,
    val name: String,
    val teamColor: String? = null,
    val teamLogo: List<LeagueIconResponseFormat>,
    val playerHeadshot: List<LeagueIconResponseFormat>?,
    val entityId: String? = null,
    val entityStats: EntityStatsResponse? = null,
    val streaming: StreamingCardResponse? = null,
    val updateToken: UpdateTokenResponse? = null,
) : HeaderItemResponse()
