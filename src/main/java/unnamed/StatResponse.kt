/*
 * Serializable single stat that pairs a display title with a string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StatResponse(
    val title: String,
    val value: String,
)
