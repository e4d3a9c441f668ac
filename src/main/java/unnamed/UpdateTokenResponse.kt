/*
 * Serializable holder for a token and its duration, both kept as strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UpdateTokenResponse")
data class UpdateTokenResponse(
    val token: String,
    val durationMs: String
)
