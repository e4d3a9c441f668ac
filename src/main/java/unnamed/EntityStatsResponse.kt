/*
 * Serializable titled group of stat entries decoded from JSON.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EntityStatsResponse(
    val title: String,
    val items: List<StatResponse>,
)
