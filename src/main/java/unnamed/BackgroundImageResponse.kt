/*
 * Serializable background image with optional png and svg strings, each null when omitted from
 * input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BackgroundImageResponse")
data class BackgroundImageResponse(
    val png: String? = null,
    val svg: String? = null
)
