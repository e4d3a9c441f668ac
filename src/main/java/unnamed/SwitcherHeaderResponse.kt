/*
 * A serializable switcher header with a required type, and a title and logo list that stay null
 * when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeaderItemResponse.SwitcherHeaderResponse")
data class SwitcherHeaderResponse(
    val type: String,
    val title: String? = null,
    val logo: List<LeagueIconResponseFormat>? = null
): HeaderItemResponse()
