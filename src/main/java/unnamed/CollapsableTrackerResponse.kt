/*
 * Serializable collapsable tracker response whose url, background image and title all default to
 * null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CollapsableTrackerResponse")
data class CollapsableTrackerResponse(
    val url: String? = null,
    val backgroundImage: BackgroundImageResponse? = null,
    val title: String? = null
)
