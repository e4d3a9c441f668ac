/*
 * Serializable icon entry; url is required, format and fileName default to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LeagueIconResponseFormat(
    val format: String = "",
    val fileName: String = "",
    val url: String,
)
