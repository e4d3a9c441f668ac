/*
 * Serializable parlay builder header that extends HeaderItemResponse. Type is required, while
 * background image, parlay name and parlay logo are optional strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeaderItemResponse.ParlayBuilderHeaderResponse")
data class ParlayBuilderHeaderResponse(
    val type: String,
    val backgroundImage: String? = null,
    val parlayName: String? = null,
    val parlayLogo: String? = null
) : HeaderItemResponse()
