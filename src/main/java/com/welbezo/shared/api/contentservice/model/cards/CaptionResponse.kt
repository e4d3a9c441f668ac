/*
 * Caption payload with every field optional; the JSON key link fills deeplink, and active defaults
 * to false.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaptionResponse(
    val pillText: String? = null,
    val caption: String? = null,
    @SerialName("link") val deeplink: String? = null,
    val active: Boolean = false,
)
