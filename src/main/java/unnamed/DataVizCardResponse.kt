/*
 * Serializable card response with a type and a url, both null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DataVizCardResponse")
data class DataVizCardResponse(
    val type: String? = null,
    val url: String? = null
)
