/*
 * Stats variant of HeaderItemResponse that requires type and title; isLive is false unless
 * present.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeaderItemResponse.StatsHeaderResponse")
data class StatsHeaderResponse(
    val type: String,
    val title: String,
    val isLive: Boolean = false
) : HeaderItemResponse()
